/*
 * Answers yes/no questions about where the running app came from and what it runs on, by comparing
 * three inputs against strings produced by StringUtils.decode: the installer name from
 * InstallerResolver, the channel value AppConstants4.currentChannel, and Build.MANUFACTURER. The
 * installer-based checks ask InstallerResolver again on each call instead of caching the name, so
 * their results follow whatever it returns at that moment. isEnvironmentValid requires four things
 * at once: a channel match, a stored agreement flag from AppPrefs, one store group and the
 * manufacturer match. isInstalledFromKnownSource accepts the fixed installer list or any of the
 * five store groups. Every member is static, and the only shared state is the constants and the
 * list built when the class is initialized.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentChecker2 {
    /**
     * Decoded once during class initialization; read by isFromPrimaryInstaller and placed second
     * in the list from getPlatformInstallers.
     */
    public static final String primaryInstaller = StringUtils.decode(new byte[]{},
            new byte[]{});
    /**
     * Decoded once at class initialization and compared only in isFromSecondaryInstaller.
     */
    public static final String secondaryInstaller = StringUtils.decode(new byte[]{},
            new byte[]{});
    /**
     * Decoded once at class initialization and compared only in isFromTertiaryInstaller.
     */
    public static final String tertiaryInstaller = StringUtils.decode(new byte[]{},
            new byte[]{});

    /**
     * Filled by the static block below and otherwise only read, through contains in
     * isInstalledFromKnownSource. It is a mutable ArrayList, so anything added to it later widens
     * that check. A repeated entry changes nothing, because contains stops at the first equal
     * element.
     */
    private static final List<String> knownInstallers = new ArrayList<>();

    static {
        // Twelve entries are added in order; order does not matter to the contains lookup.
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        knownInstallers.add(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isFromPrimaryInstaller(Context context) {
        // equals is called on the resolver's result, so this expects getInstallerName to return
        // non-null. A null would throw a NullPointerException here, whereas the tertiary and
        // secondary checks call equals on the constant and simply return false.
        return InstallerResolver.getInstallerName(context).equals(primaryInstaller);
    }

    public static boolean isEnvironmentValid(Context context) {
        // Read once from the AppPrefs singleton so the tag and the result below use the same value
        // even if the preference changes meanwhile.
        boolean agreedFlag = AppPrefs.getInstance().isAgreedFlag();
        StringUtils.decode(new byte[]{}, new byte[]{});
        // Building this string calls isChannelInGroup, isFromStoreGroupC and
        // isSpecialManufacturer, and the result expression below calls them a second time.
        String tag = StringUtils.decode(new byte[]{},
                new byte[]{}) + isChannelInGroup() + StringUtils.decode(new byte[]{},
                new byte[]{}) + agreedFlag + StringUtils.decode(new byte[]{},
                new byte[]{}) + isFromStoreGroupC(context)
                + StringUtils.decode(new byte[]{},
                new byte[]{}) + isSpecialManufacturer();

        // All four conditions must hold, and && stops at the first false one from the left. For
        // example, if the channel is not in the group, neither the installer nor the manufacturer
        // is checked in this expression.
        boolean environmentValid = isChannelInGroup() && agreedFlag && isFromStoreGroupC(context) && isSpecialManufacturer();
        return environmentValid;
    }


    /**
     * Compares the channel against seven decoded names in order and returns the name paired with
     * the first match, or the final decoded default when none match. Each equals is called on the
     * decoded constant, so a null channel reaches the default instead of throwing.
     */
    public static String getChannelName() {
        String currentChannel = AppConstants4.currentChannel;
        if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        }
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Reports the ready state of the component provider held by the ComponentManager singleton;
     * this class adds no logic of its own.
     */
    public static boolean isComponentReady() {
        return ComponentManager.Companion.getInstance().getComponentProvider().isReady();
    }


    /**
     * Same shape as getChannelName, with seven ordered comparisons, first match wins and a decoded
     * default otherwise. The result depends only on the current channel.
     */
    public static String getInstallerChannel(Context context) {
        String currentChannel = AppConstants4.currentChannel;
        if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return StringUtils.decode(new byte[]{},
                    new byte[]{});
        }
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Returns true when the installer name equals any of eight decoded names; the chained negated
     * comparisons reach false only when every one differs. The name is dereferenced directly, so
     * it must be non-null.
     */
    public static boolean isFromStoreGroupA(Context context) {
        String installerName = InstallerResolver.getInstallerName(context);
        if (!installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        StringUtils.decode(new byte[]{}, new byte[]{});
        String tag = StringUtils.decode(new byte[]{},
                new byte[]{}) + installerName;

        return true;
    }


    /**
     * True when the channel equals one of four decoded names, false otherwise. A null channel
     * yields false because equals is called on the constants.
     */
    public static boolean isChannelInGroup() {
        String currentChannel = AppConstants4.currentChannel;
        if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return true;
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return true;
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return true;
        } else if (StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(currentChannel)) {
            return true;
        }
        return false;
    }


    /**
     * Calling equals on the constant makes a null installer name give false rather than an
     * exception.
     */
    public static boolean isFromTertiaryInstaller(Context context) {
        return tertiaryInstaller.equals(InstallerResolver.getInstallerName(context));
    }


    /**
     * Builds a new two-element list on each call: first the value getInstallerChannel maps from
     * the current channel, using the application Context from AppUtils2.getApp(), then
     * primaryInstaller. Callers may change the returned list without affecting this class.
     */
    public static List<String> getPlatformInstallers() {
        List<String> installers = new ArrayList<>();
        installers.add(getInstallerChannel(AppUtils2.getApp()));
        installers.add(primaryInstaller);

        return installers;
    }


    /**
     * Same membership rule as group A: true if the installer name equals any of eight decoded
     * names, and the name must be non-null.
     */
    public static boolean isFromStoreGroupB(Context context) {
        String installerName = InstallerResolver.getInstallerName(context);
        if (!installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        StringUtils.decode(new byte[]{}, new byte[]{});
        String tag = StringUtils.decode(new byte[]{},
                new byte[]{}) + installerName;

        return true;
    }


    /**
     * Checks run in a fixed order (the knownInstallers list, then groups B, C, A, E and D), and
     * the first success returns true. Each group method asks InstallerResolver for the name again,
     * so an installer that matches nothing causes six lookups before false is returned.
     */
    public static boolean isInstalledFromKnownSource(Context context) {
        if (knownInstallers.contains(InstallerResolver.getInstallerName(context))) {
            return true;
        }

        if (isFromStoreGroupB(context)) {
            return true;
        }

        if (isFromStoreGroupC(context)) {
            return true;
        }

        if (isFromStoreGroupA(context)) {
            return true;
        }

        if (isFromStoreGroupE(context)) {
            return true;
        }

        if (isFromStoreGroupD(context)) {
            return true;
        }

        return false;
    }


    /**
     * Same eight-name membership rule as the other groups. This group is also the only installer
     * condition inside isEnvironmentValid, so changing its names affects both that check and
     * isInstalledFromKnownSource.
     */
    public static boolean isFromStoreGroupC(Context context) {
        String installerName = InstallerResolver.getInstallerName(context);
        if (!installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        StringUtils.decode(new byte[]{}, new byte[]{});
        String tag = StringUtils.decode(new byte[]{}, new byte[]{})
                + installerName;

        return true;
    }


    /**
     * Eight-name membership check, tried last by isInstalledFromKnownSource.
     */
    public static boolean isFromStoreGroupD(Context context) {
        String installerName = InstallerResolver.getInstallerName(context);
        if (!installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        StringUtils.decode(new byte[]{}, new byte[]{});
        String tag = StringUtils.decode(new byte[]{},
                new byte[]{}) + installerName;

        return true;
    }


    /**
     * Eight-name membership check, tried just before group D in isInstalledFromKnownSource.
     */
    public static boolean isFromStoreGroupE(Context context) {
        String installerName = InstallerResolver.getInstallerName(context);

        if (!installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{})) &&
                !installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        StringUtils.decode(new byte[]{}, new byte[]{});
        String tag = StringUtils.decode(new byte[]{},
                new byte[]{}) + installerName;

        return true;
    }


    /**
     * Exact, case-sensitive equality with Build.MANUFACTURER, so a device reporting the same maker
     * in different letter case does not match.
     */
    public static boolean isSpecialManufacturer() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(Build.MANUFACTURER);
    }


    /**
     * Matches a single decoded installer name, and equals is called on the resolver's result, so a
     * null name throws instead of returning false.
     */
    public static boolean isFromDefaultInstaller(Context context) {
        String installerName = InstallerResolver.getInstallerName(context);
        if (installerName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            String tag = StringUtils.decode(new byte[]{},
                    new byte[]{}) + installerName;

            return true;
        }

        return false;
    }


    /**
     * Calling equals on the constant means a null installer name returns false.
     */
    public static boolean isFromSecondaryInstaller(Context context) {
        return secondaryInstaller.equals(InstallerResolver.getInstallerName(context));
    }

}
