/*
 * Gives access to one reader settings store shared by every loader, and turns stored preferences
 * into a ReaderConfig. The constructor builds the store once under the delegate's lock, wiring in
 * migrations, a corruption handler and the delegate's coroutine scope. It then layers a retry step
 * and a mapping over the store's data flow. readConfig fills every setting from a snapshot:
 * missing keys and unknown enum names fall back to defaults, and numbers are bounded by the clamp
 * helpers. load sends a transform into a store update.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class ReaderConfigLoader {

	public static final LoaderCompanion Companion = new LoaderCompanion();

	/**
	 * The shared store; every loader gets the same instance once the delegate holds one.
	 */
	public final StoreWrapper settings;
	/**
	 * Built over the store's data flow after a retry step, with this loader passed to the outer
	 * mapping.
	 */
	public final MappedFlow loader;

	public ReaderConfigLoader(Context ctx) {
		Context applicationContext = ctx.getApplicationContext();
		LazyStoreDelegate ds = ConfigStoreHolder.delegate;
		KProperty factory = ConfigStoreHolder.properties[0];
		ds.getClass();
		factory.getClass();
		// An existing instance is used without taking the lock.
		StoreWrapper store = ds.instance;
		if (store == null) {
			// Create the shared store once, under the delegate's lock
			synchronized (ds.lock) {
				// Rechecked under the lock so that constructors racing here build the store only
				// once.
				if (ds.instance == null) {
					Context appContext = applicationContext.getApplicationContext();
					UnaryCallback migrationsFactory = ds.migrationsFactory;
					appContext.getClass();
					// The migration list comes from the delegate's factory, given the application
					// context.
					List migration = (List) migrationsFactory.invoke(appContext);
					CoroutineScope scope = ds.scope;
					FileSupplier produceFile = new FileSupplier(appContext, ds);
					migration.getClass();
					CorruptionHandler corruptionHandler = new CorruptionHandler(new FileSupplier(produceFile, 0xd));
					IndexedFactory indexedFactory = new IndexedFactory(0x15);
					List migrations = SharedUtils.listOfSingle(new MigrationsTask(migration, null, 0xb));
					// The core combines the corruption handler, a single migrations task over that
					// list, and the delegate's scope.
					StoreCore core = new StoreCore(corruptionHandler, migrations, indexedFactory, scope);
					StoreWrapper inner = new StoreWrapper(core, 5);
					// Stored on the delegate, so later constructions take the lock-free path
					// above.
					ds.instance = new StoreWrapper(inner, 5);
				}

				store = ds.instance;
				store.getClass();
			}
		}

		this.settings = store;
		MappedFlow data = new MappedFlow(((StoreSource) this.settings.source).getData(), new IoRetryCoroutine(3, null), 1);
		this.loader = new MappedFlow(5, data, this);
	}

	public static ReaderConfig readConfig(Preferences p) {
		// Scripts default to Latin and Devanagari when nothing usable is stored.
		Set defaultScripts = MathUtils.setOf(new TextScript[] { TextScript.Latin, TextScript.Devanagari });
		String rawName = (String) p.get(PrefKeys.THEME);
		Object obj;
		ThemeStyle themeVal;
		// Every enum setting works this way: a name that valueOf rejects becomes a FailureResult,
		// then null, then the default, so an unknown stored theme name reads as Classic.
		if (rawName != null) {
			try {
				obj = ThemeStyle.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			themeVal = (ThemeStyle) obj;
			if (themeVal == null) {
				themeVal = ThemeStyle.Classic;
			}
		} else {
			themeVal = ThemeStyle.Classic;
		}

		Integer rawInt = (Integer) p.get(PrefKeys.FONT_SIZE);
		// Bounded to 32..56 with default 42: a stored 60 reads as 56, and 20 reads as 32.
		int fontSize = rawInt != null ? MathUtils.clampInt(rawInt.intValue(), 32, 56) : 42;
		rawName = (String) p.get(PrefKeys.ACCENT);
		AccentColor accent;
		// An unknown or missing accent becomes Violet.
		if (rawName != null) {
			try {
				obj = AccentColor.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			accent = (AccentColor) obj;
			if (accent == null) {
				accent = AccentColor.Violet;
			}
		} else {
			accent = AccentColor.Violet;
		}

		rawName = (String) p.get(PrefKeys.FONT);
		FontChoice font;
		// An unknown or missing font becomes Auto.
		if (rawName != null) {
			try {
				obj = FontChoice.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			font = (FontChoice) obj;
			if (font == null) {
				font = FontChoice.Auto;
			}
		} else {
			font = FontChoice.Auto;
		}

		rawName = (String) p.get(PrefKeys.FLASH_INTENSITY);
		FlashIntensity flashIntensity;
		// An unknown or missing intensity becomes Subtle.
		if (rawName != null) {
			try {
				obj = FlashIntensity.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			flashIntensity = (FlashIntensity) obj;
			if (flashIntensity == null) {
				flashIntensity = FlashIntensity.Subtle;
			}
		} else {
			flashIntensity = FlashIntensity.Subtle;
		}

		Integer rawCount = (Integer) p.get(PrefKeys.FLASH_DURATION);
		// Bounded to 3..20, default 6.
		int flashDurationMs = rawCount != null ? MathUtils.clampInt(rawCount.intValue(), 3, 20) : 6;
		Boolean rawFlag = (Boolean) p.get(PrefKeys.OVERLAY_SERVICE_ENABLED);
		// Missing booleans take their own defaults: this one and auto-clear below are on,
		// tap-to-copy is off.
		boolean overlayServiceEnabled = rawFlag != null ? rawFlag.booleanValue() : true;
		rawFlag = (Boolean) p.get(PrefKeys.TAP_TO_COPY_MODE);
		boolean tapToCopyMode = rawFlag != null ? rawFlag.booleanValue() : false;
		rawFlag = (Boolean) p.get(PrefKeys.AUTO_CLEAR_ON_OVERLAY_CLOSE);
		boolean autoClearOnOverlayClose = rawFlag != null ? rawFlag.booleanValue() : true;
		Long rawLong = (Long) p.get(PrefKeys.AUTO_CLEAR_DELAY_MS);
		// Bounded to 1000..30000 with default 3000: a stored 500 reads as 1000.
		long autoClearDelayMs = rawLong != null ? MathUtils.clampLong(rawLong, 1000L, 30000L) : 3000L;
		Float rawFloat = (Float) p.get(PrefKeys.ANCHOR_Y);
		// The anchor is bounded to 0.05..1.0 and the safe area below to 0..0.5; both default to
		// 0.3.
		float anchorY = rawFloat != null ? MathUtils.clampFloat(rawFloat, 0.05F, 1.0F) : 0.3F;
		rawFloat = (Float) p.get(PrefKeys.SAFE_AREA_PCT);
		float safeAreaPct = rawFloat != null ? MathUtils.clampFloat(rawFloat, 0.0F, 0.5F) : 0.3F;
		rawFlag = (Boolean) p.get(PrefKeys.AUTO_CLOSE_ON_RESULT);
		// Auto-close defaults to on and multi-scale scanning further down to off.
		boolean autoCloseOnResult = rawFlag != null ? rawFlag.booleanValue() : true;
		Set rawSet = (Set) p.get(PrefKeys.SCRIPTS);
		// Stored names that no longer match a script are skipped; an empty result keeps the default
		Set scripts = defaultScripts;
		if (rawSet != null) {
			ArrayList parsed = new ArrayList();

			// Each name is parsed on its own: {"Latin", "Bogus"} gives {Latin}, while {"Bogus"}
			// gives an empty set and keeps the default pair.
			for (final Object item : (Iterable) rawSet) {
				String it = (String) item;

				Object script;
				try {
					script = TextScript.valueOf(it);
				} catch (Throwable error) {
					script = new FailureResult(error);
				}

				if (script instanceof FailureResult)
					script = null;

				TextScript value = (TextScript) script;
				if (value != null) {
					parsed.add(value);
				}
			}

			Set parsedScripts = CollectionUtils.toSet(parsed);
			if (!parsedScripts.isEmpty())
				scripts = parsedScripts;
		}

		rawName = (String) p.get(PrefKeys.MODEL_SPEED);
		ModelSpeed modelSpeed;
		// An unknown or missing speed becomes Fast.
		if (rawName != null) {
			try {
				obj = ModelSpeed.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			modelSpeed = (ModelSpeed) obj;
			if (modelSpeed == null) {
				modelSpeed = ModelSpeed.Fast;
			}
		} else {
			modelSpeed = ModelSpeed.Fast;
		}

		rawFlag = (Boolean) p.get(PrefKeys.MULTI_SCALE_SCANNING);
		boolean multiScaleScanning = rawFlag != null ? rawFlag.booleanValue() : false;
		rawName = (String) p.get(PrefKeys.MOBILE_DATA_POLICY);
		MobileDataPolicy mobileDataPolicy;
		// An unknown or missing policy becomes Never.
		if (rawName != null) {
			try {
				obj = MobileDataPolicy.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			mobileDataPolicy = (MobileDataPolicy) obj;
			if (mobileDataPolicy == null) {
				mobileDataPolicy = MobileDataPolicy.Never;
			}
		} else {
			mobileDataPolicy = MobileDataPolicy.Never;
		}

		rawName = (String) p.get(PrefKeys.NAVIGATION_HANDOFF_MODE);
		HandoffMode navigationHandoffMode;
		// An unknown or missing handoff mode becomes Automatic.
		if (rawName != null) {
			try {
				obj = HandoffMode.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			navigationHandoffMode = (HandoffMode) obj;
			if (navigationHandoffMode == null) {
				navigationHandoffMode = HandoffMode.Automatic;
			}
		} else {
			navigationHandoffMode = HandoffMode.Automatic;
		}

		rawFlag = (Boolean) p.get(PrefKeys.NOTIFICATION_WHEN_SAFE);
		boolean notificationWhenSafe = rawFlag != null ? rawFlag.booleanValue() : false;
		// SMS deep-link queries default to on, while notification-when-safe above defaults to off.
		rawFlag = (Boolean) p.get(PrefKeys.ALLOW_SMS_DEEP_LINK_QUERIES);
		boolean allowSmsDeepLinkQueries = rawFlag != null ? rawFlag.booleanValue() : true;
		rawLong = (Long) p.get(PrefKeys.SMS_PREFILL_DEBOUNCE_MS);
		// Bounded to 0..5000, default 550.
		long smsPrefillDebounceWindowMs = rawLong != null ? MathUtils.clampLong(rawLong, 0L, 5000L) : 550L;
		rawName = (String) p.get(PrefKeys.ACTION_ICON_STYLE);
		IconStyle phnActionIconStyle;
		// An unknown or missing style becomes Outline.
		if (rawName != null) {
			try {
				obj = IconStyle.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			phnActionIconStyle = (IconStyle) obj;
			if (phnActionIconStyle == null) {
				phnActionIconStyle = IconStyle.Outline;
			}
		} else {
			phnActionIconStyle = IconStyle.Outline;
		}

		rawFloat = (Float) p.get(PrefKeys.ACTION_CONTENT_ALPHA);
		// Bounded to 0..0.85 with default 0.45: a stored 0.9 reads as 0.85.
		float phnActionContentAlpha = rawFloat != null ? MathUtils.clampFloat(rawFloat, 0.0F, 0.85F) : 0.45F;
		rawFlag = (Boolean) p.get(PrefKeys.DEBUG_VERBOSE_LOGGING);
		// Verbose logging, last-run debug info and the results intro flag all default to off.
		boolean debugVerboseLogging = rawFlag != null ? rawFlag.booleanValue() : false;
		rawName = (String) p.get(PrefKeys.PRIVACY_MODE);
		PrivacyMode privacyMode;
		// An unknown or missing mode becomes OneDay.
		if (rawName != null) {
			try {
				obj = PrivacyMode.valueOf(rawName);
			} catch (Throwable error) {
				obj = new FailureResult(error);
			}
			if (obj instanceof FailureResult)
				obj = null;

			privacyMode = (PrivacyMode) obj;
			if (privacyMode == null) {
				privacyMode = PrivacyMode.OneDay;
			}
		} else {
			privacyMode = PrivacyMode.OneDay;
		}

		rawFlag = (Boolean) p.get(PrefKeys.LAST_RUN_DEBUG_INFO);
		boolean lastRunDebugInfo = rawFlag != null ? rawFlag.booleanValue() : false;
		rawFlag = (Boolean) p.get(PrefKeys.RESULTS_INTRO_SHOWN);
		boolean resultsIntroShown = rawFlag != null ? rawFlag.booleanValue() : false;
		String lastDetectedTextPreview = (String) p.get(PrefKeys.LAST_DETECTED_TEXT_PREVIEW);
		// A missing preview reads as an empty string, not null.
		if (lastDetectedTextPreview == null) {
			lastDetectedTextPreview = "";
		}

		Boolean rawCollapsed = (Boolean) p.get(PrefKeys.RESULT_REMEMBER_COLLAPSED_STATE);
		boolean resultRememberCollapsedState = rawCollapsed != null ? rawCollapsed.booleanValue() : false;
		Float rawOverall = (Float) p.get(PrefKeys.BUBBLE_OVERALL_OPACITY);
		// Both opacities are bounded to 0..1; overall defaults to 1.0 and background to 0.42.
		float bubbleOverallOpacity = rawOverall != null ? MathUtils.clampFloat(rawOverall, 0.0F, 1.0F) : 1.0F;
		Float rawBackground = (Float) p.get(PrefKeys.BUBBLE_BACKGROUND_OPACITY);
		float bubbleBackgroundOpacity = rawBackground != null ? MathUtils.clampFloat(rawBackground.floatValue(), 0.0F, 1.0F) : 0.42F;
		// Handoff mode is passed before mobile data policy, the reverse of the order they are read
		// above, so this order must match the ReaderConfig constructor's parameters.
		return new ReaderConfig(themeVal, fontSize, accent, font, flashIntensity, flashDurationMs, overlayServiceEnabled, tapToCopyMode,
				autoClearOnOverlayClose, autoClearDelayMs, anchorY, safeAreaPct, autoCloseOnResult, scripts, modelSpeed,
				multiScaleScanning, navigationHandoffMode, mobileDataPolicy, notificationWhenSafe, allowSmsDeepLinkQueries,
				smsPrefillDebounceWindowMs, phnActionIconStyle, phnActionContentAlpha, debugVerboseLogging, privacyMode,
				lastRunDebugInfo, resultsIntroShown, lastDetectedTextPreview, resultRememberCollapsedState, bubbleOverallOpacity, bubbleBackgroundOpacity);
	}

	/**
	 * Runs the transform inside a store update. The suspend marker is passed through unchanged so
	 * the caller suspends; any completed result becomes Unit.
	 */
	public final Object load(UnaryCallback transform, Continuation continuation) {
		// The transform is wrapped twice before the store runs it: first as a config transform
		// holding this loader, then as a state copy.
		ConfigTransformCoroutine transformBlock = new ConfigTransformCoroutine(transform, this, null, 2);
		Object res = settings.update(new StateCopyCoroutine(transformBlock, null, 1), continuation);

		if (res == SuspendMarker.COROUTINE_SUSPENDED) {
			return res;
		} else {
			return Unit.INSTANCE;
		}
	}

}
