// Stand-in for the HMS on-device text recognition settings.
package com.huawei.hms.mlsdk.text;

public class MLLocalTextSetting {
    /**
     * Stored but never read in this stub; the analyzer runs the same way for every mode, unlike
     * HMS.
     */
    private final int ocrMode;
    private final String language;

    private MLLocalTextSetting(int ocrMode, String language) {
        this.ocrMode = ocrMode;
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public static class Factory {
        private int ocrMode = 1;
        private String language = "rm";

        public Factory setOCRMode(int mode) {
            ocrMode = mode;
            return this;
        }

        public Factory setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MLLocalTextSetting create() {
            return new MLLocalTextSetting(ocrMode, language);
        }
    }
}
