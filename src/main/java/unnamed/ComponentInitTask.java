/*
 * App startup task whose init fetches the ComponentManager singleton and initializes the component
 * provider it holds.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class ComponentInitTask extends AppComponent {

    public ComponentInitTask(Application context) {
        super(context);
    }

    @Override
    public void init() {
        ComponentManager.Companion.getInstance().getComponentProvider().init();
    }

}
