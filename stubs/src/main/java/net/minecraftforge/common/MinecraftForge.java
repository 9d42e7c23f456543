// Stand-in for Forge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {

        private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

        public void register(Object target) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    listeners.add(Map.entry(target, method));
                }
            }
            listeners.sort(Comparator.comparing(entry -> entry.getValue().getAnnotation(SubscribeEvent.class).priority()));
        }

        public boolean post(Event event) {
            for (Map.Entry<Object, Method> listener : listeners) {
                // After cancellation no listener runs, though Forge still calls receiveCanceled
                // ones.
                if (!event.isCanceled() && listener.getValue().getParameterTypes()[0].isInstance(event)) {
                    try {
                        listener.getValue().invoke(listener.getKey(), event);
                    } catch (ReflectiveOperationException e) {
                        // Wraps the listener's exception, where Forge rethrows it as thrown.
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
            return event.isCanceled();
        }
    }
}
