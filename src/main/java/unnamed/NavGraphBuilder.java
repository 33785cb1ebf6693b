/*
 * Navigation callback with two modes chosen by constructor. Kind 0 receives a NavBuilder and
 * registers seven composable routes, from onboarding to help, each wrapping its screen content in
 * a KeyedLambda with a fixed key. Kind 1 receives a content transition and returns an
 * ItemLayoutState whose z index is tracked per entry id in a shared StringFloatMap, so each
 * transition starts from the value left by the previous one. The generic fields hold different
 * types in each mode and are cast back in invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class NavGraphBuilder implements OneArgFunction {
    public final Object first;
    public final Object second;
    public final OneArgFunction nextStep;
    public final FunctionBase third;
    public final FunctionBase fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * 0 for the route-registering constructor and 1 for the transition constructor; invoke casts
     * the generic fields according to it.
     */
    public final int kind;

    public NavGraphBuilder(AppController controller, NoArgFunction second, NoArgFunction third, NoArgFunction fourth, NoArgFunction fifth, OneArgFunction nextStep, Navigator navigator) {
        this.kind = 0;
        this.first = controller;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.nextStep = nextStep;
        this.sixth = navigator;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        FunctionBase fourthValue = this.fourth;
        FunctionBase thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                AppController controller = (AppController) firstValue;
                NoArgFunction action = (NoArgFunction) secondValue;
                NoArgFunction action2 = (NoArgFunction) thirdValue;
                NoArgFunction action3 = (NoArgFunction) fourthValue;
                Navigator navigator = (Navigator) sixthValue;
                NoArgFunction action4 = (NoArgFunction) fifthValue;
                NavBuilder builder = (NavBuilder) obj;
                builder.getClass();
                OneArgFunction step = this.nextStep;
                // Home receives the second and third actions in the opposite order from
                // onboarding; keep each screen's parameter order when editing.
                OnboardingContent onboarding = new OnboardingContent(controller, action, action2, action3, step, navigator);
                NavRoutes.composable(builder, "onboarding", new KeyedLambda(-1432548101, onboarding, true));
                HomeContent home = new HomeContent(controller, action, action3, action2, action4, step, navigator);
                NavRoutes.composable(builder, "home", new KeyedLambda(-1916922574, home, true));
                // The same SettingsContent class serves three routes, told apart only by its last
                // argument, 0, 1 or 2.
                SettingsContent appearance = new SettingsContent(controller, navigator, 0);
                NavRoutes.composable(builder, "appearance", new KeyedLambda(246379635, appearance, true));
                SettingsContent scanSettings = new SettingsContent(controller, navigator, 1);
                NavRoutes.composable(builder, "scan-settings", new KeyedLambda(-1885285452, scanSettings, true));
                SettingsContent history = new SettingsContent(controller, navigator, 2);
                NavRoutes.composable(builder, "history", new KeyedLambda(278016757, history, true));
                PrivacyContent privacy = new PrivacyContent(controller, navigator, action4, step, action3);
                NavRoutes.composable(builder, "privacy", new KeyedLambda(-1853648330, privacy, true));
                HelpContent help = new HelpContent(controller, navigator, step);
                NavRoutes.composable(builder, "help", new KeyedLambda(309653879, help, true));
                return Unit.INSTANCE;
            default:
                ContentTransition transition = (ContentTransition) obj;
                // Only transitions whose initial entry is in the observed list get real specs; all
                // others fall through to the NONE specs at the end.
                boolean contains = ((List) ((ObservableValue) fifthValue).getValue()).contains(transition.getInitialState());
                TransitionFlags flags = (TransitionFlags) secondValue;
                OneArgFunction layoutFactory = (OneArgFunction) thirdValue;
                OneArgFunction sizeFactory = (OneArgFunction) fourthValue;
                ObservableValue derivedState = (DerivedValue) sixthValue;
                StringFloatMap zIndices = (StringFloatMap) firstValue;
                if (contains) {
                    String initialId = ((NavEntry) transition.getInitialState()).id;
                    // An initial id seen for the first time is recorded with z index 0.
                    int index = zIndices.indexOf(initialId);
                    float zIndex = 0.0f;
                    if (index >= 0) {
                        zIndex = zIndices.values[index];
                    } else {
                        zIndices.put(initialId, 0.0f);
                    }
                    if (!((NavEntry) transition.getTargetState()).id.equals(((NavEntry) transition.getInitialState()).id)) {
                        // When the ids differ, the z index steps by one: from 2 it becomes 1 if
                        // either flag reads true, and 3 otherwise. A transition to the same id
                        // keeps its value.
                        zIndex = (((Boolean) flags.active.getValue()).booleanValue() || ((Boolean) derivedState.getValue()).booleanValue()) ? zIndex - 1.0f : zIndex + 1.0f;
                    }
                    // The target id stores the new value, so the next transition starting from it
                    // continues the count.
                    zIndices.put(((NavEntry) transition.getTargetState()).id, zIndex);
                    // nextStep, layoutFactory and sizeFactory are each invoked with the transition
                    // to build the enter, exit and size specs.
                    return new ItemLayoutState((EnterSpec) this.nextStep.invoke(transition), (ExitSpec) layoutFactory.invoke(transition), zIndex, (SizeSpec) sizeFactory.invoke(transition));
                }
                return new ItemLayoutState(EnterSpec.NONE, ExitSpec.NONE, 0.0f, new SizeSpec(DefaultLambdas.SIZE_DEFAULT));
        }
    }

    public NavGraphBuilder(StringFloatMap zIndices, TransitionFlags flags, OneArgFunction nextStep, OneArgFunction third, OneArgFunction fourth, ObservableValue fifth, DerivedValue sixth) {
        this.kind = 1;
        this.first = zIndices;
        this.second = flags;
        this.nextStep = nextStep;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
