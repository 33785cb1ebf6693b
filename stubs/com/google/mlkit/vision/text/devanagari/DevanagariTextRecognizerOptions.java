package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

/**
 * STAND-IN: the options of ML Kit's Devanagari text recognizer, whose artifacts
 * (com.google.mlkit:text-recognition-devanagari) the registry doesn't serve. Like Latin's TextRecognizerOptions
 * it implements the served TextRecognizerOptionsInterface, so TextRecognition.getClient makes the real client
 * (bundled, on ML Kit's own executor), with the language option LATIN_AND_DEVANAGARI. It carries no model:
 * on the JVM the test-time OCR stand-in (stubs/test ShadowTextRecognizerTask) reads that option.
 */
public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private DevanagariTextRecognizerOptions() {
    }

    /** No usage-logging event of its own. */
    @Override
    public final int getLoggingEventId() {
        return 0;
    }

    @Override
    public final int getLoggingLanguageOption() {
        return LATIN_AND_DEVANAGARI;
    }

    @Override
    public final String getConfigLabel() {
        return "devanagari";
    }

    @Override
    public final String getLanguageHint() {
        return "hi";
    }

    @Override
    public final String getLoggingLibraryName() {
        return "text-recognition-devanagari";
    }

    @Override
    public final String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-devanagari";
    }

    @Override
    public final String getModuleId() {
        return "com.google.mlkit.dynamite.text.devanagari";
    }

    /** None given: ML Kit runs the recognition on its default executor. */
    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override
    public final boolean getIsThickClient() {
        return true;
    }

    public static class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
