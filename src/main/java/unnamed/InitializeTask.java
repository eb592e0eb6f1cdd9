/*
 * Applies a parameter map to an adapter's config and then initializes the mediation adapter with
 * that config.
 */
package unnamed;

import java.util.Map;

final class InitializeTask implements Runnable
{
    final AdapterWrapper adapter;
    final Map parameters;

    @Override
    public final void run()
    {
        try
        {
            // This must run before initialize so the adapter sees the updated config.
            adapter.config.applyParameters( parameters );
            adapter.mediationAdapter.initialize( adapter.config, adapter.sdk, adapter.sdk.getInitializationActivity() );
        } catch ( Exception e )
        {
            // Any exception is rethrown unchecked to the thread running the task.
            throw new RuntimeException( e );
        }
    }

    InitializeTask(AdapterWrapper adapter, Map parameters)
    {
        this.adapter = adapter;
        this.parameters = parameters;
    }
}
