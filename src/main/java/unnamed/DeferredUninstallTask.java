/*
 * Mirrors the install task for deferred uninstall: a() calls b on manager.service.b() with the
 * package name, packed module names and service options, and a DeferredUninstallCallback bound to
 * completer receives the outcome.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

final class DeferredUninstallTask extends com.google.android.play.core.internal.ag {

	final FeatureModuleInstaller manager;
	final List moduleNames;
	final com.google.android.play.core.tasks.i completer;
	
	DeferredUninstallTask(FeatureModuleInstaller manager, com.google.android.play.core.tasks.i source, List moduleNames, com.google.android.play.core.tasks.i completer) {
		super(source);
		this.manager = manager;
		this.moduleNames = moduleNames;
		this.completer = completer;
	}

	@Override
	public final void a() {
		try {
			manager.service.b().b(manager.packageName, FeatureModuleInstaller.packModuleNames(moduleNames), FeatureModuleInstaller.serviceOptions(), new DeferredUninstallCallback(manager, completer));
		} catch (RemoteException e) {
			// On a RemoteException, the names are logged and completer.b receives the exception
			// wrapped in a RuntimeException, so a() itself throws nothing.
			FeatureModuleInstaller.logger.a(e, "deferredUninstall(%s)", moduleNames);
			completer.b(new RuntimeException(e));
		}
	}
}
