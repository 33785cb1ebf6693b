/*
 * Declares the typed DataStore preference keys for the app's settings. Each constant pairs a
 * stored name with a value type: string, int, boolean, long, float or string set. Code that reads
 * or writes a setting must use the matching constant, so that the stored type and the requested
 * type agree. The string names are what is persisted, so renaming one leaves earlier values under
 * the old name, and the new key starts out absent.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The settings store's keys, one per ReaderConfig field. */
public final class PrefKeys {
    /**
     * String-typed settings. A read returns null until a value has been written.
     */
    public static final Preferences.Key THEME = PreferencesKeys.stringKey("theme");
    public static final Preferences.Key ACCENT = PreferencesKeys.stringKey("accent");
    public static final Preferences.Key FONT = PreferencesKeys.stringKey("font");
    public static final Preferences.Key FLASH_INTENSITY = PreferencesKeys.stringKey("flash_intensity");
    public static final Preferences.Key MODEL_SPEED = PreferencesKeys.stringKey("model_speed");
    public static final Preferences.Key MOBILE_DATA_POLICY = PreferencesKeys.stringKey("mobile_data_policy");
    public static final Preferences.Key NAVIGATION_HANDOFF_MODE = PreferencesKeys.stringKey("navigation_handoff_mode");
    public static final Preferences.Key ACTION_ICON_STYLE = PreferencesKeys.stringKey("action_icon_style");
    public static final Preferences.Key PRIVACY_MODE = PreferencesKeys.stringKey("privacy_mode");
    public static final Preferences.Key LAST_DETECTED_TEXT_PREVIEW = PreferencesKeys.stringKey("last_detected_text_preview");
    /**
     * Int-typed settings: font size and flash duration.
     */
    public static final Preferences.Key FONT_SIZE = PreferencesKeys.intKey("font_size");
    public static final Preferences.Key FLASH_DURATION = PreferencesKeys.intKey("flash_duration");
    /**
     * Boolean switches. An absent key reads as null, not false, so readers pick their own default.
     */
    public static final Preferences.Key OVERLAY_SERVICE_ENABLED = PreferencesKeys.booleanKey("overlay_service_enabled");
    public static final Preferences.Key TAP_TO_COPY_MODE = PreferencesKeys.booleanKey("tap_to_copy_mode");
    public static final Preferences.Key AUTO_CLEAR_ON_OVERLAY_CLOSE = PreferencesKeys.booleanKey("auto_clear_on_overlay_close");
    public static final Preferences.Key AUTO_CLOSE_ON_RESULT = PreferencesKeys.booleanKey("auto_close_on_result");
    public static final Preferences.Key MULTI_SCALE_SCANNING = PreferencesKeys.booleanKey("multi_scale_scanning");
    public static final Preferences.Key NOTIFICATION_WHEN_SAFE = PreferencesKeys.booleanKey("notification_when_safe");
    public static final Preferences.Key ALLOW_SMS_DEEP_LINK_QUERIES = PreferencesKeys.booleanKey("allow_sms_deep_link_queries");
    public static final Preferences.Key DEBUG_VERBOSE_LOGGING = PreferencesKeys.booleanKey("debug_verbose_logging");
    public static final Preferences.Key LAST_RUN_DEBUG_INFO = PreferencesKeys.booleanKey("last_run_debug_info");
    public static final Preferences.Key RESULTS_INTRO_SHOWN = PreferencesKeys.booleanKey("results_intro_shown");
    public static final Preferences.Key RESULT_REMEMBER_COLLAPSED_STATE = PreferencesKeys.booleanKey("result_remember_collapsed_state");
    /**
     * Long-typed settings. Their names end in _ms, so values are taken as milliseconds.
     */
    public static final Preferences.Key AUTO_CLEAR_DELAY_MS = PreferencesKeys.longKey("auto_clear_delay_ms");
    public static final Preferences.Key SMS_PREFILL_DEBOUNCE_MS = PreferencesKeys.longKey("sms_prefill_debounce_ms");
    /**
     * Float-typed settings, including the position, safe-area and opacity values.
     */
    public static final Preferences.Key ANCHOR_Y = PreferencesKeys.floatKey("anchor_y");
    public static final Preferences.Key SAFE_AREA_PCT = PreferencesKeys.floatKey("safe_area_pct");
    public static final Preferences.Key ACTION_CONTENT_ALPHA = PreferencesKeys.floatKey("action_content_alpha");
    public static final Preferences.Key BUBBLE_OVERALL_OPACITY = PreferencesKeys.floatKey("bubble_overall_opacity");
    public static final Preferences.Key BUBBLE_BACKGROUND_OPACITY = PreferencesKeys.floatKey("bubble_background_opacity");
    /**
     * Holds a Set of strings, so duplicate entries collapse into one and no order is kept.
     */
    public static final Preferences.Key SCRIPTS = PreferencesKeys.stringSetKey("scripts");

    private PrefKeys() {
    }
}
