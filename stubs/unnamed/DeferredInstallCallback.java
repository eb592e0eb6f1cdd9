// Stand-in for the Play Core feature-module installer internals that DeferredInstallTask and DeferredUninstallTask reach (plain).
package unnamed;

final class DeferredInstallCallback {
    final FeatureModuleInstaller manager;
    final com.google.android.play.core.tasks.i completer;

    DeferredInstallCallback(FeatureModuleInstaller manager, com.google.android.play.core.tasks.i completer) {
        this.manager = manager;
        this.completer = completer;
    }
}
