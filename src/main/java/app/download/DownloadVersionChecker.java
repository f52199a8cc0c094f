/*
 * Decides whether a downloaded file is accepted based on its declared version.
 */
package app.download;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;
import com.huawei.location.lite.common.util.filedownload.f_2;

public class DownloadVersionChecker implements f_2 {

    public final DownloadConfig config;

    public DownloadVersionChecker(DownloadConfig config) {
        this.config = config;
    }

    @Override
    public boolean a(DownLoadFileBean downLoadFileBean) {
        String version = downLoadFileBean.getFileAccessInfo().getVersion();
        // Accepts without checking when the config needs no version check. Otherwise
        // DownloadConfig.isVersionValid compares the file's version with the config's current one.
        return !config.needsVersionCheck()
                || DownloadConfig.isVersionValid(config, version, DownloadConfig.getCurrentVersion(config));
    }
}
