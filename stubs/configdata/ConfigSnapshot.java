// Stand-in for a Firebase Remote Config internal (the config container; Firebase is not served). Type only.
package configdata;

public final class ConfigSnapshot {
}
