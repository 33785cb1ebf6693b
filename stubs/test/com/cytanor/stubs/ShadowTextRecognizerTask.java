package com.cytanor.stubs;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN (test time only): a Robolectric shadow of ML Kit's text-recognition task, whose native engine
 * can't load on the JVM. The real ML Kit Java API runs (TextRecognition.getClient, process, its Task and
 * executor); where ML Kit would hand the pixels to its native pipeline, this shadow hands them to
 * Tesseract (Debian's tesseract-ocr, run as `tesseract <image> stdout -l eng tsv`; a Devanagari client's task,
 * whose options give LATIN_AND_DEVANAGARI, reads with `-l eng+hin`, Debian's tesseract-ocr-hin) and builds ML Kit's
 * Text from Tesseract's blocks, lines and words with their boxes. Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource", isInAndroidSdk = false)
public class ShadowTextRecognizerTask {
    @RealObject
    private Object task;

    @Implementation
    protected void load() {
    }

    @Implementation
    protected void release() {
    }

    /** The task's recognition of one image (its run(), which Robolectric can't shadow, calls this). */
    @Implementation
    protected Text zze(InputImage input) throws MlKitException {
        Bitmap bitmap = input.getBitmapInternal();
        try {
            File image = File.createTempFile("ocr", ".ppm");
            try {
                writePpm(bitmap, image);
                // The task's options (its one field of that type, zzf).
                TextRecognizerOptionsInterface options = ReflectionHelpers.getField(task, "zzf");
                boolean devanagari = options.getLoggingLanguageOption() == TextRecognizerOptionsInterface.LATIN_AND_DEVANAGARI;
                return toText(tesseract(image, devanagari ? "eng+hin" : "eng"));
            } finally {
                image.delete();
            }
        } catch (IOException e) {
            throw new MlKitException("Tesseract failed: " + e.getMessage(), MlKitException.INTERNAL, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MlKitException("Recognition interrupted", MlKitException.INTERNAL, e);
        }
    }

    private static void writePpm(Bitmap bitmap, File file) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[i * 3] = (byte) (pixels[i] >> 16);
            rgb[i * 3 + 1] = (byte) (pixels[i] >> 8);
            rgb[i * 3 + 2] = (byte) pixels[i];
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("P6\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
            out.write(rgb);
        }
    }

    private static String tesseract(File image, String languages) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", languages, "tsv").redirectErrorStream(false).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract exited with " + process.exitValue());
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Tesseract's TSV: level, page, block, paragraph, line, word, left, top, width, height, conf, text. */
    private static Text toText(String tsv) {
        Map<String, Map<String, List<Text.Element>>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) {
                continue;
            }
            int left = Integer.parseInt(f[6]);
            int top = Integer.parseInt(f[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
            float confidence = Float.parseFloat(f[10]) / 100f;
            Text.Element word = new Text.Element(f[11].trim(), box, corners(box), "und", null, confidence, 0f, new ArrayList<>());
            blocks.computeIfAbsent(f[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(f[3] + "/" + f[4], k -> new ArrayList<>()).add(word);
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, List<Text.Element>> block : blocks.values()) {
            List<Text.Line> lines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            Rect blockBox = null;
            for (List<Text.Element> words : block.values()) {
                Rect lineBox = new Rect(words.get(0).getBoundingBox());
                StringBuilder text = new StringBuilder();
                for (Text.Element word : words) {
                    lineBox.union(word.getBoundingBox());
                    text.append(text.length() == 0 ? "" : " ").append(word.getText());
                }
                lines.add(new Text.Line(text.toString(), lineBox, corners(lineBox), "und", null, words, 0f, 1f));
                lineTexts.add(text.toString());
                if (blockBox == null) {
                    blockBox = new Rect(lineBox);
                } else {
                    blockBox.union(lineBox);
                }
            }
            String blockText = String.join("\n", lineTexts);
            textBlocks.add(new Text.TextBlock(blockText, blockBox, corners(blockBox), "und", null, lines));
            blockTexts.add(blockText);
        }
        return new Text(String.join("\n", blockTexts), textBlocks);
    }

    private static List<Point> corners(Rect box) {
        return Arrays.asList(new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom));
    }
}
