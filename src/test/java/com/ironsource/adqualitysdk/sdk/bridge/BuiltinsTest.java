/*
 * Exercises the script built-ins: the ScriptFunctions flags, factories and data getters, event
 * sending and callbacks, TaskFunctions posting onto the main looper, ListFunctions, and
 * ReflectFunctions over the nested Target and Inner classes. All tests share one BridgeContext
 * built from a DataSource and an EventCallback that records what it receives in events, so
 * assertions read what reached the callback. Any call that would run a DeclaredFunction is
 * expected to throw LinkageError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuiltinsTest {
    /**
     * notifyEvent records just the name. sendEvent records the name, a space and the data list's
     * toString, for example "shown [{\"k\":1}]".
     */
    private final List<String> events = new ArrayList<>();
    private final EventCallback callback = new EventCallback() {
        @Override
        public void notifyEvent(String eventName) {
            events.add(eventName);
        }

        @Override
        public void sendEvent(String eventName, List<Object> data) {
            events.add(eventName + " " + data);
        }
    };
    /**
     * The DataSource values "ad1", "Title", "shown" and "more" are what getAdId, getTitle,
     * getEventName and getExtra read back.
     */
    private final BridgeContext context = new BridgeContext("script", RuntimeEnvironment.getApplication(), null, null,
            new DataSource("ad1", "Title", "shown", "more"), new JSONObject(), callback);

    @Test
    public void flagsVersionFactoriesAndData() throws Exception {
        // testMode is set on the shared AdController singleton before isTestMode is read, so the
        // flag also stays set for later tests in the same JVM.
        AdController.getInstance().testMode = true;
        assertTrue(ScriptFunctions.isSdkEnabled());
        // The delta of 0.0 demands a sample rate of exactly 100.
        assertEquals(100.0, ScriptFunctions.getSampleRate(), 0.0);
        assertTrue(ScriptFunctions.isTestMode());
        assertEquals(IronSourceAdQuality.getSDKVersion(), ScriptFunctions.getSdkVersion());
        // A freshly created config provider serializes to an empty JSON object.
        assertEquals("{}", ScriptFunctions.createConfigProvider().toJson().toString());
        assertTrue(ScriptFunctions.createResultHolder() != null && ScriptFunctions.createEventSource() != null);
        assertEquals(RuntimeEnvironment.getApplication(), ScriptFunctions.getContext(context));
        assertEquals("ad1 Title shown more", ScriptFunctions.getAdId(context) + " " + ScriptFunctions.getTitle(context)
                + " " + ScriptFunctions.getEventName(context) + " " + ScriptFunctions.getExtra(context));
        // The argument arrives as a script argument list, and index 0 maps to "interstitial".
        assertEquals("interstitial", ScriptFunctions.getAdTypeName(List.of(0)));
        assertEquals(-1L, ScriptFunctions.getStartTime());
        // Timing JSON keys, user property keys and error-report keys are hidden
        // (JsonUtils:392, ScriptFunctions:387, ErrorReportFunction:14).
        assertThrows(ArrayIndexOutOfBoundsException.class, ScriptFunctions::buildRequestJson);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ScriptFunctions.setUserProperty(List.of("k", "v")));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> ErrorReportFunction.reportError(context, List.of("tag", new RuntimeException())));
    }

    @Test
    public void eventsCallbacksAndPosting() throws Exception {
        ScriptFunctions.sendEvent(context, List.of("shown", new JSONObject().put("k", 1)));
        // No EventCallback is registered yet, so this call adds nothing. The final list holds only
        // one "binding [a]".
        new ScriptFunctions().invokeCallback(List.of("binding", "a"));
        CallbackRegistry.getInstance().setEventCallback(callback);
        // After registration, the callback receives the first argument as the event name and the
        // remaining arguments as data.
        new ScriptFunctions().invokeCallback(List.of("binding", "a"));
        assertEquals(List.of("shown [{\"k\":1}]", "binding [a]"), events);

        List<String> ran = new ArrayList<>();
        BaseTask task = new BaseTask() {
            @Override
            public void run() {
                ran.add("task");
            }
        };
        TaskFunctions posting = new TaskFunctions();
        // Only one run happens at once. The other two calls queue work on the main looper, which
        // is why ran holds a single "task" before the looper is advanced.
        posting.runOnMain(context, List.of(task), null);
        posting.postToMain(context, List.of(task), null);
        // The second list item, 10, is the delay in milliseconds. idleFor below advances the
        // looper clock exactly that far.
        posting.postMainDelayed(context, List.of(task, 10), null);
        assertEquals(List.of("task"), ran);
        // Idling for 10 ms runs both the plain post and the delayed post, bringing the count to
        // three.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        assertEquals(List.of("task", "task", "task"), ran);
        // The background handler's thread name was emptied (TaskRunner:271).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> posting.postToBackground(context, List.of(task), null));
        // A posted script function, and a registered callback, run in a new scope (VariableScope:118).
        assertThrows(LinkageError.class,
                () -> posting.runOnMain(context, List.of(new DeclaredFunction("Owner", "fn", null)), null));
        // Registering does not throw by itself. The failure surfaces only when the main looper
        // runs what was posted, in the idle call that follows.
        new ScriptFunctions().registerCallback(context, List.of(new DeclaredFunction("Owner", "fn", null)), null);
        assertThrows(LinkageError.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void listFunctionsCallTheirScriptFunction() {
        ListFunctions lists = new ListFunctions();
        DeclaredFunction predicate = new DeclaredFunction("Owner", "keep", null);
        // An empty list returns an empty list without calling the predicate, so no scope is needed
        // and no error occurs.
        assertEquals(List.of(), lists.filterList(context, List.of(List.of(), predicate)));
        // Each item goes to the script function, whose call needs a new scope (VariableScope:118).
        assertThrows(LinkageError.class, () -> lists.filterList(context, List.of(List.of(1), predicate)));
        assertThrows(LinkageError.class, () -> lists.mapList(context, List.of(List.of(1), predicate)));
    }

    /** Reflection targets. */
    public static class Target {
        public static final String LABEL = "static label";
        private final String name = "target";
        private final Inner inner = new Inner();

        public String first() {
            return "first";
        }

        public String echo(String value) {
            return "echo " + value;
        }

        private int second() {
            return 2;
        }
    }

    /** A nested reflection target. */
    public static class Inner {
        private final int depth = 1;
    }

    @Test
    public void reflectionCallsReadAndPick() {
        Target target = new Target();
        ClassRule rule = new ClassRule();
        // With a default ClassRule, the result holds "first" and 2 from the two no-argument
        // methods. echo, which needs an argument, is not among them.
        List<Object> all = ReflectFunctions.reflectList(List.of(target, rule));
        assertEquals(2, all.size());
        assertTrue(all.contains("first") && all.contains(2));
        // The trailing "x" is passed as the call argument, so echo is the method that runs.
        assertEquals("echo x", ReflectFunctions.reflectCall(List.of(target, rule, "x")));
        // With PRIVATE flags, only the private method's result, 2, remains in the list.
        rule.flags = java.lang.reflect.Modifier.PRIVATE;
        assertEquals(List.of(2), ReflectFunctions.reflectList(List.of(Target.class, target, rule)));
        // Once the rule is disabled, reflectCall returns null instead of "echo x".
        ClassRule.storeEnabled(rule, false);
        assertNull(ReflectFunctions.reflectCall(List.of(target, rule, "x")));

        // Given a Class, reflectString reads a static field. Given an object, it reads an instance
        // field.
        assertEquals("static label", ReflectFunctions.reflectString(List.of(Target.class, "LABEL")));
        assertEquals("target", ReflectFunctions.reflectString(List.of(target, "name")));
        // A list of names is followed as a path: inner, then depth. The int 1 comes back as the
        // string "1".
        assertEquals("1", ReflectFunctions.reflectString(List.of(target, List.of("inner", "depth"))));
        // Searching with a script function calls it, which needs a new scope (VariableScope:118).
        assertThrows(LinkageError.class, () -> new ReflectFunctions().first(null, context,
                List.of(target, new DeclaredFunction("Owner", "match", null))));
    }
}
