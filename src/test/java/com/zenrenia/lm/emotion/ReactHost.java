/*
 * Plays both React Native and JS for the package under Robolectric. The constructor builds a
 * resumed FragmentActivity with a FrameLayout root and makes it the context's current activity. It
 * then registers itself as the event emitter and indexes the package's modules and view managers
 * by getName. Tests create views by manager name and tag, call @ReactMethods on a separate thread
 * before draining the main looper, set @ReactProps directly, and read the events that receiveEvent
 * collected through takeEvents. Modules and managers come from separate package calls, so they are
 * separate instances.
 */
package com.zenrenia.lm.emotion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Does React Native's part under Robolectric: loads EmotionPackage with a FragmentActivity made
 * current, takes its modules and view managers by name, creates views under tags in the
 * activity's root, calls @ReactMethods and sets @ReactProps as JS would, and stands for the JS
 * side, keeping each event it receives.
 */
public class ReactHost implements RCTEventEmitter {

    private final FragmentActivity activity;

    private final ReactApplicationContext context;

    private final FrameLayout root;

    private final Map<String, NativeModule> modules = new HashMap<>();

    private final Map<String, ViewManager<?>> managers = new HashMap<>();

    /**
     * Records which manager made the view under each tag. Both setProp and receiveEvent look it
     * up, so a tag must go through createView first.
     */
    private final Map<Integer, ViewManager<?>> managerOfTag = new HashMap<>();

    private final List<String> events = new ArrayList<>();

    public ReactHost() {
        // The app runs on a touch screen and targets a current SDK, as a React Native app does:
        // there a view that clears its focus keeps none.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM;
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // setup() takes the activity through create, start and resume to visible, so the root set
        // below is attached to a window and can take focus.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context = new ReactApplicationContext(activity.getApplicationContext());
        root = new FrameLayout(activity);
        // This runs before the modules are created, so a module that asks the context for its
        // current activity during construction gets this one.
        context.onHostResume(activity);
        context.registerJSModule(RCTEventEmitter.class, this);
        activity.setContentView(root);
        EmotionPackage emotionPackage = new EmotionPackage();
        // Entries are keyed by getName, so a later module with the same name replaces an earlier
        // one.
        for (NativeModule module : emotionPackage.createNativeModules(context)) {
            modules.put(module.getName(), module);
        }
        for (ViewManager<?> manager : emotionPackage.createViewManagers(context)) {
            managers.put(manager.getName(), manager);
        }
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the caller assigns the result. setProp later finds the view with findViewById(tag), so it
     * relies on the manager giving the view its tag as its id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T createView(String manager, int tag) {
        ViewManager<?> viewManager = managers.get(manager);
        View view = viewManager.createView(tag, new ThemedReactContext(context, activity));
        managerOfTag.put(tag, viewManager);
        root.addView(view);
        return (T) view;
    }

    /**
     * JS calls NativeModules[module][method](...args); React Native runs it on its native modules
     * thread, then the UI thread runs what it posted.
     */
    public void call(String module, String method, Object... args) {
        // A lambda cannot throw to the caller, so the worker thread stores its RuntimeException
        // here, and join makes that write visible to this thread.
        RuntimeException[] thrown = new RuntimeException[1];
        Thread nativeModules = new Thread(() -> {
            try {
                invoke(modules.get(module), m -> m.getName().equals(method) && m.isAnnotationPresent(ReactMethod.class), args);
            } catch (RuntimeException e) {
                thrown[0] = e;
            }
        }, "mqt_native_modules");
        nativeModules.start();
        try {
            nativeModules.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // In Robolectric's paused looper mode, posted work waits, so idling after join runs
        // whatever the method posted to the UI thread. A failure is rethrown only after that, so
        // UI work posted before the failure still runs.
        shadowOf(Looper.getMainLooper()).idle();
        if (thrown[0] != null) {
            // An exception thrown inside the method arrives wrapped in a RuntimeException, and an
            // unknown module name fails with NullPointerException.
            throw thrown[0];
        }
    }

    /** JS renders the view of this tag with prop = value. */
    public void setProp(int tag, String prop, Object value) {
        // Runs directly on the test thread with no looper idle. The @ReactProp method receives the
        // view under the tag and the value, so the tag must already have been created.
        invoke(managerOfTag.get(tag), m -> {
            ReactProp reactProp = m.getAnnotation(ReactProp.class);
            return reactProp != null && reactProp.name().equals(prop);
        }, root.findViewById(tag), value);
    }

    private static void invoke(Object target, Predicate<Method> exposed, Object... args) {
        // getMethods lists public methods, including inherited ones, in no fixed order, so among
        // overloads of one name the first match wins. Method.invoke unboxes an Integer for an int
        // parameter, and it throws IllegalArgumentException, uncaught here, on a wrong argument
        // count.
        for (Method method : target.getClass().getMethods()) {
            if (exposed.test(method)) {
                try {
                    method.invoke(target, args);
                    return;
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("JS cannot reach that on " + target.getClass().getSimpleName());
    }

    /** Each event as "tag eventName registrationName {values}", the registrationName as exported. */
    @Override
    public void receiveEvent(int targetTag, String eventName, WritableMap event) {
        // An unknown tag throws NullPointerException here. A manager that exports no direct event
        // types gives a null registration name rather than an error.
        Map<String, Object> exported = managerOfTag.get(targetTag).getExportedCustomDirectEventTypeConstants();
        Object registration = exported == null ? null : exported.get(eventName);
        Object registrationName = registration == null ? null : ((Map<?, ?>) registration).get("registrationName");
        // TreeMap sorts the values by key so the string is stable, for example '5
        // onSendSticker_Event onSendSticker {code=smile, text=[smile]}'.
        events.add(targetTag + " " + eventName + " " + registrationName + " " + new TreeMap<>(event.toHashMap()));
    }

    /** The events received since the last call. */
    public List<String> takeEvents() {
        // Copying before clearing hands out each event exactly once.
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
