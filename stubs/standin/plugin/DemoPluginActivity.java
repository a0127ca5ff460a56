// Stand-in for an ad plugin's activity (not rebuilt): it shows its title in the host activity
// that runs it (the SDK's stub activity).
package standin.plugin;

import android.os.Bundle;
import android.widget.TextView;

import com.selvavio.sy.plugin.runtime.PluginActivity;

public class DemoPluginActivity extends PluginActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Plugin ad page");
        getHostActivity().setContentView(title);
    }
}
