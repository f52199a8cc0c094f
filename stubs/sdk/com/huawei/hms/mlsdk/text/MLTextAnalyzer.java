// Stand-in for the HMS text analyzer: its engine ships with HMS Core, which can't be had, so the frame's luminance
// is read by Tesseract (org.bytedeco:tesseract) with the system's traineddata for the setting's language
// (/usr/share/tesseract-ocr/5/tessdata, Debian's tesseract-ocr-eng; TESSDATA_PREFIX points elsewhere).
package com.huawei.hms.mlsdk.text;

import android.graphics.Rect;
import android.media.Image;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.common.MLFrame;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.tesseract.ResultIterator;
import org.bytedeco.tesseract.TessBaseAPI;
import static org.bytedeco.tesseract.global.tesseract.RIL_BLOCK;
import static org.bytedeco.tesseract.global.tesseract.RIL_TEXTLINE;

public class MLTextAnalyzer {
    private final MLLocalTextSetting setting;
    private TessBaseAPI engine;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
    }

    /**
     * Recognition runs on the calling thread and comes back as an already finished Task, unlike
     * HMS, whose analyzer works asynchronously.
     */
    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        try {
            return Task.fromResult(analyse(frame));
        } catch (MLException e) {
            return Task.fromException(e);
        }
    }

    private synchronized MLText analyse(MLFrame frame) throws MLException {
        if (engine == null) {
            String data = System.getenv().getOrDefault("TESSDATA_PREFIX", "/usr/share/tesseract-ocr/5/tessdata");
            TessBaseAPI api = new TessBaseAPI();
            if (api.Init(data, new Locale(setting.getLanguage()).getISO3Language()) != 0) {
                throw new MLException("No text recognition data for " + setting.getLanguage() + " in " + data, 2);
            }
            engine = api;
        }
        int[] size = new int[2];
        engine.SetImage(upright(frame, size), size[0], size[1], 1, size[0]);
        List<MLText.Block> blocks = new ArrayList<>();
        ResultIterator lines = engine.Recognize(null) == 0 ? engine.GetIterator() : null;
        if (lines == null) return new MLText(blocks);
        int[] left = new int[1], top = new int[1], right = new int[1], bottom = new int[1];
        List<MLText.TextLine> block = null;
        do {
            BytePointer text = lines.GetUTF8Text(RIL_TEXTLINE);
            if (text == null) continue;
            if (block == null || lines.IsAtBeginningOf(RIL_BLOCK)) blocks.add(new MLText.Block(block = new ArrayList<>()));
            lines.BoundingBox(RIL_TEXTLINE, left, top, right, bottom);
            block.add(new MLText.TextLine(text.getString().trim(), new Rect(left[0], top[0], right[0], bottom[0])));
            text.deallocate();
        } while (lines.Next(RIL_TEXTLINE));
        lines.deallocate();
        return new MLText(blocks);
    }

    /** The frame's luminance (its first plane), turned clockwise by the frame's rotation; size gets width and height. */
    private static byte[] upright(MLFrame frame, int[] size) {
        Image image = frame.getImage();
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer pixels = luma.getBuffer();
        int width = image.getWidth(), height = image.getHeight(), quarterTurns = frame.getRotation() / 90 % 4;
        boolean swap = quarterTurns % 2 == 1;
        size[0] = swap ? height : width;
        size[1] = swap ? width : height;
        byte[] out = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int tx = x, ty = y;
                switch (quarterTurns) {
                    case 1: tx = height - 1 - y; ty = x; break;
                    case 2: tx = width - 1 - x; ty = height - 1 - y; break;
                    case 3: tx = y; ty = width - 1 - x; break;
                    default: break;
                }
                out[ty * size[0] + tx] = pixels.get(y * luma.getRowStride() + x * luma.getPixelStride());
            }
        }
        return out;
    }
}
