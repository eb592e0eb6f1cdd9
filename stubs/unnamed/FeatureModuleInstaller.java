// Stand-in for the Play Core feature-module installer internals that DeferredInstallTask and DeferredUninstallTask reach (plain).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

final class FeatureModuleInstaller {
    static final Logger logger = new Logger();

    final String packageName;
    final Connection service;

    FeatureModuleInstaller(String packageName, Connection service) {
        this.packageName = packageName;
        this.service = service;
    }

    /** One bundle per module, holding its name. */
    static List<Bundle> packModuleNames(List<?> moduleNames) {
        List<Bundle> bundles = new ArrayList<>();
        for (Object name : moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", String.valueOf(name));
            bundles.add(bundle);
        }
        return bundles;
    }

    static Bundle serviceOptions() {
        // Always an empty bundle in this stub, whereas Play Core's installer puts its own version
        // code into this options bundle before calling the service.
        return new Bundle();
    }

    /** The bound install service. */
    interface Connection {
        InstallService b();
    }

    interface InstallService {
        void b(String packageName, List<Bundle> modules, Bundle options, DeferredUninstallCallback callback) throws RemoteException;

        void c(String packageName, List<Bundle> modules, Bundle options, DeferredInstallCallback callback) throws RemoteException;
    }

    static final class Logger {
        void a(Throwable error, String format, Object... args) {
            Log.e("FeatureModuleInstaller", String.format(format, args), error);
        }
    }
}
