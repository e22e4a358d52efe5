/*
 * Factory for ViewComponent. The static create() returns a factory, and create(Context) builds a
 * new ViewComponent on each call.
 */
package unnamed;

import android.content.Context;

public class ComponentFactory extends ProviderFactory<ViewComponent> {
    public static ComponentFactory create() {
        return new ComponentFactory();
    }

    @Override
    public ViewComponent create(Context ctx) {
        return new ViewComponent(ctx);
    }
}
