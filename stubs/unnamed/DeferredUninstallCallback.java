// Stand-in for the Play Core feature-module installer internals that DeferredInstallTask and DeferredUninstallTask reach (plain).
package unnamed;

final class DeferredUninstallCallback {
    final FeatureModuleInstaller manager;
    final com.google.android.play.core.tasks.i completer;

    DeferredUninstallCallback(FeatureModuleInstaller manager, com.google.android.play.core.tasks.i completer) {
        this.manager = manager;
        this.completer = completer;
    }
}
