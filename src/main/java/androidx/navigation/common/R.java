package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int action = 2130903040;
        public static int argType = 2130903096;
        public static int destination = 2130903405;
        public static int enterAnim = 2130903459;
        public static int exitAnim = 2130903470;
        public static int launchSingleTop = 2130903650;
        public static int mimeType = 2130903811;
        public static int nullable = 2130903872;
        public static int popEnterAnim = 2130903913;
        public static int popExitAnim = 2130903914;
        public static int popUpTo = 2130903915;
        public static int popUpToInclusive = 2130903916;
        public static int popUpToSaveState = 2130903917;
        public static int restoreState = 2130903943;
        public static int route = 2130903948;
        public static int startDestination = 2130904007;
        public static int uri = 2130904216;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] NavAction;
        public static int NavAction_android_id;
        public static int NavAction_destination;
        public static int NavAction_enterAnim;
        public static int NavAction_exitAnim;
        public static int NavAction_launchSingleTop;
        public static int NavAction_popEnterAnim;
        public static int NavAction_popExitAnim;
        public static int NavAction_popUpTo;
        public static int NavAction_popUpToInclusive;
        public static int NavAction_popUpToSaveState;
        public static int NavAction_restoreState;
        public static int[] NavArgument;
        public static int NavArgument_android_defaultValue;
        public static int NavArgument_android_name;
        public static int NavArgument_argType;
        public static int NavArgument_nullable;
        public static int[] NavDeepLink;
        public static int NavDeepLink_action;
        public static int NavDeepLink_android_autoVerify;
        public static int NavDeepLink_mimeType;
        public static int NavDeepLink_uri;
        public static int[] NavGraphNavigator;
        public static int NavGraphNavigator_startDestination;
        public static int[] Navigator;
        public static int Navigator_android_id;
        public static int Navigator_android_label;
        public static int Navigator_route;

        private styleable() {
        }

        static {
            int[] navActionAttrs = {16842960, attr.destination, attr.enterAnim, attr.exitAnim, attr.launchSingleTop, attr.popEnterAnim, attr.popExitAnim, attr.popUpTo, attr.popUpToInclusive, attr.popUpToSaveState, attr.restoreState};
            NavAction = navActionAttrs;
            NavAction_android_id = 0;
            NavAction_destination = 1;
            NavAction_enterAnim = 2;
            NavAction_exitAnim = 3;
            NavAction_launchSingleTop = 4;
            NavAction_popEnterAnim = 5;
            NavAction_popExitAnim = 6;
            NavAction_popUpTo = 7;
            NavAction_popUpToInclusive = 8;
            NavAction_popUpToSaveState = 9;
            NavAction_restoreState = 10;
            int[] navArgumentAttrs = {16842755, 16843245, attr.argType, attr.nullable};
            NavArgument = navArgumentAttrs;
            NavArgument_android_name = 0;
            NavArgument_android_defaultValue = 1;
            NavArgument_argType = 2;
            NavArgument_nullable = 3;
            int[] navDeepLinkAttrs = {16844014, attr.action, attr.mimeType, attr.uri};
            NavDeepLink = navDeepLinkAttrs;
            NavDeepLink_android_autoVerify = 0;
            NavDeepLink_action = 1;
            NavDeepLink_mimeType = 2;
            NavDeepLink_uri = 3;
            int[] navGraphNavigatorAttrs = {attr.startDestination};
            NavGraphNavigator = navGraphNavigatorAttrs;
            NavGraphNavigator_startDestination = 0;
            int[] navigatorAttrs = {16842753, 16842960, attr.route};
            Navigator = navigatorAttrs;
            Navigator_android_label = 0;
            Navigator_android_id = 1;
            Navigator_route = 2;
        }
    }
}
