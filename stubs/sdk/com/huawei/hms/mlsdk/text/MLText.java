// Stand-in for HMS recognised text: blocks of lines, each line with its text and border.
package com.huawei.hms.mlsdk.text;

import android.graphics.Rect;
import java.util.List;

public class MLText {
    private final List<Block> blocks;

    public MLText(List<Block> blocks) {
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static class Block {
        private final List<TextLine> contents;

        public Block(List<TextLine> contents) {
            this.contents = contents;
        }

        public List<TextLine> getContents() {
            return contents;
        }
    }

    public static class TextLine {
        private final String stringValue;
        private final Rect border;

        public TextLine(String stringValue, Rect border) {
            this.stringValue = stringValue;
            this.border = border;
        }

        public String getStringValue() {
            return stringValue;
        }

        public Rect getBorder() {
            return border;
        }
    }
}
