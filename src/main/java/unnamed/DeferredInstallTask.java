/*
 * Issues a deferred install for a list of module names: a() calls c on manager.service.b() with
 * the package name, packed names and service options, and a DeferredInstallCallback bound to
 * completer receives the outcome.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

final class DeferredInstallTask extends com.google.android.play.core.internal.ag {

	final FeatureModuleInstaller manager;
	final List moduleNames;
	final com.google.android.play.core.tasks.i completer;
	
	DeferredInstallTask(FeatureModuleInstaller manager, com.google.android.play.core.tasks.i source, List moduleNames, com.google.android.play.core.tasks.i completer) {
		super(source);
		this.manager = manager;
		this.moduleNames = moduleNames;
		this.completer = completer;
	}

	@Override
	public final void a() {
		try {
			manager.service.b().c(manager.packageName, FeatureModuleInstaller.packModuleNames(moduleNames), FeatureModuleInstaller.serviceOptions(), new DeferredInstallCallback(manager, completer));
		} catch (RemoteException e) {
			// On a RemoteException, the names are logged and completer.b receives the exception
			// wrapped in a RuntimeException, so a() itself throws nothing.
			FeatureModuleInstaller.logger.a(e, "deferredInstall(%s)", moduleNames);
			completer.b(new RuntimeException(e));
		}
	}
}
