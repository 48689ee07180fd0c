/*
 * Tests the script interpreter's expression and statement nodes by feeding them constant leaf
 * expressions and evaluating them with no variable scope. Arithmetic, comparison, logical, branch
 * and loop nodes are checked by the values their evaluate or resolve calls return. Member access,
 * indexed stores and calls run against a BridgeContext built on the Robolectric application. Nodes
 * that need a scope are checked only for the LinkageError that creating one throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** No scope can be made (VariableScope's table was emptied), so these run nodes with leaf expressions and a null scope. */
@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    /**
     * Builds an anonymous Expression whose step ignores scope and context and wraps the fixed
     * value, so every operand an operator reads is known ahead of time.
     */
    private static Expression leaf(Object value) {
        return new Expression(null) {
            @Override
            public JsonValue step(VariableScope scope, BridgeContext context) {
                return new JsonValue(value);
            }
        };
    }

    /**
     * Runs evaluate with a null scope and a null context and unwraps the JsonValue, so only nodes
     * that touch neither can go through this helper.
     */
    private static Object eval(Expression expression) {
        return expression.evaluate(null, null).getValue();
    }

    /**
     * Only the tag, the Robolectric application and the params object are set; every other
     * collaborator is null.
     */
    private static BridgeContext context(JSONObject params) {
        return new BridgeContext("script", RuntimeEnvironment.getApplication(), null, null, null, params, null);
    }

    @Test
    public void arithmeticWidensAndComparisonsCompare() {
        // Results show the widening rule: two ints stay int (7 / 2 truncates to 3), a long operand
        // gives a long (5L, 1L), and a double gives a double (7 / 0.5 = 14.0).
        assertEquals(14, eval(new MultiplyOperator(leaf(7), leaf(2), null)));
        assertEquals(5L, eval(new SubtractOperator(leaf(7L), leaf(2), null)));
        assertEquals(3, eval(new DivideOperator(leaf(7), leaf(2), null)));
        assertEquals(14.0, eval(new DivideOperator(leaf(7), leaf(0.5), null)));
        assertEquals(1L, eval(new ModuloOperator(leaf(7), leaf(2L), null)));

        // Equality compares numbers by value, so the int 2 and the double 2.0 count as equal.
        assertEquals(true, eval(new EqualityOperator(leaf(2), leaf(2.0), null)));
        assertEquals(false, eval(new EqualityOperator(leaf("a"), leaf("b"), null)));
        assertEquals(true, eval(new NotEqualOperator(leaf("a"), leaf("b"), null)));
        // The ordering nodes are pinned by fixed pairs: 7 against 2 and 2 against 7 give true, 2
        // against 2 gives true for ScaleOperator, and 7 against 2 gives false for
        // ZeroCheckOperator.
        assertEquals(true, eval(new PositiveCheckOperator(leaf(7), leaf(2), null)));
        assertEquals(true, eval(new NonNegativeCheckOperator(leaf(2), leaf(7), null)));
        assertEquals(true, eval(new ScaleOperator(leaf(2), leaf(2), null)));
        assertEquals(false, eval(new ZeroCheckOperator(leaf(7), leaf(2), null)));
        // Ordering anything but numbers reports the operands with hidden text (ErrorOperation:94 -> its decoder's getBytes("")).
        assertThrows(java.io.UnsupportedEncodingException.class,
                () -> eval(new PositiveCheckOperator(leaf("a"), leaf(1), null)));

        // The number 0 counts as false, so the result is the boolean false rather than the operand
        // itself.
        assertEquals(false, eval(new AndOperation(leaf(true), leaf(0), null)));
        assertEquals("x", eval(new ShiftLabel(leaf(""), leaf("x"), null)));
        assertEquals(3, eval(new ShiftLabel(leaf(3), leaf("x"), null)));
    }

    @Test
    public void statementsBranchLoopBreakAndReturn() {
        // A null condition counts as false and picks the else branch.
        assertEquals(1, new ConditionalNode(leaf(true), new WrapperNode(leaf(1)), new WrapperNode(leaf(2))).resolve(null, null).getValue());
        assertEquals(2, new ConditionalNode(leaf(null), new WrapperNode(leaf(1)), new WrapperNode(leaf(2))).resolve(null, null).getValue());
        // With no else branch and a false condition (0), the node resolves to false rather than
        // null.
        assertEquals(false, new ConditionalNode(leaf(0), new WrapperNode(leaf(1)), null).resolve(null, null).getValue());

        // Both anonymous expressions below share this counter, so the loop condition sees the
        // increments made by the init and step expressions.
        AtomicInteger count = new AtomicInteger();
        Expression counting = new Expression(null) {
            @Override
            public JsonValue step(VariableScope scope, BridgeContext context) {
                return new JsonValue(count.incrementAndGet());
            }
        };
        Expression below3 = new Expression(null) {
            @Override
            public JsonValue step(VariableScope scope, BridgeContext context) {
                return new JsonValue(count.get() < 3);
            }
        };
        // for (init; count < 3; count++) continue;  -> the step runs after each continued pass
        assertNull(new ForLoopNode(counting, below3, counting, new TagStep()).resolve(null, null).getValue());
        assertEquals(3, count.get());
        // while (true) break;
        assertNull(new RepeatingStep(leaf(true), new BreakStep()).resolve(null, null).getValue());
        // while (count < 3) count++;  then a body whose value carries the return flag ends the loop with it
        count.set(0);
        // Trace: count starts at 0, the body raises it to 1, 2 and 3, and the condition then
        // fails, so the loop value is null.
        assertNull(new RepeatingStep(below3, new WrapperNode(counting)).resolve(null, null).getValue());
        assertEquals(3, count.get());
        // The condition is always true, so only the returning flag on the body's value can end
        // this loop, and the loop resolves to that same value.
        JsonValue returned = new RepeatingStep(leaf(true), new WrapperNode(new Expression(null) {
            @Override
            public JsonValue step(VariableScope scope, BridgeContext context) {
                return new JsonValue("done").setReturning(true);
            }
        })).resolve(null, null);
        assertEquals("done", returned.getValue());

        // Blocks, try/catch, declarations and assignments need a scope: the first one made fails (VariableScope:118).
        assertThrows(LinkageError.class, () -> new CompositeStep(List.of(new TagStep())).resolve(null, null));
        // Calling create directly shows that the failure comes from making the scope, not from the
        // block node.
        assertThrows(LinkageError.class, VariableScope::create);
    }

    @Test
    public void memberAccessIndexedStoresAndCalls() throws Exception {
        // The params object holds "p", which FieldNode reads when its target is the context
        // itself.
        BridgeContext context = context(new JSONObject().put("p", "param"));
        assertEquals("param", eval(new FieldNode(leaf(context), "p", null)));
        // On an ordinary object the field is read by name (Point.x is 7), and a name with no such
        // field gives null instead of throwing.
        assertEquals(7, eval(new FieldNode(leaf(new android.graphics.Point(7, 8)), "x", null)));
        assertNull(eval(new FieldNode(leaf(new android.graphics.Point(7, 8)), "missing", null)));

        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray().put(0);
        Map<Object, Object> map = new HashMap<>();
        List<Object> list = new ArrayList<>(List.of(0));
        Object[] objects = new Object[1];
        // Each pair is a key and its container; one JsonSetOperation writes "v" into a JSONObject,
        // JSONArray, Map, List and array, replacing index 0 where that slot already exists.
        for (Object[] store : new Object[][]{{"k", json}, {0, array}, {"k", map}, {0, list}, {0, objects}}) {
            new JsonSetOperation(leaf(store[0]), leaf(store[1]), leaf("v"), null).evaluate(null, context);
        }
        assertEquals("{\"k\":\"v\"}", json.toString());
        assertEquals("[\"v\"]", array.toString());
        assertEquals(Map.of("k", "v"), map);
        assertEquals(List.of("v"), list);
        assertArrayEquals(new Object[]{"v"}, objects);

        // A call with no function in scope or context goes to the built-ins by name.
        context.prepare();
        // The built-in getSdkVersion returns the same string as the public SDK version accessor.
        assertEquals(com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getSDKVersion(),
                eval(new CallNode("getSdkVersion", List.of(), null), context));
        // The built-in maps the ad type number 2 to "rewarded_video".
        assertEquals("rewarded_video", eval(new CallNode("getAdTypeName", List.of(leaf(2)), null), context));
        // addTracker registers the function on the context, so a reference to "fn" resolves to
        // this very instance.
        DeclaredFunction function = new DeclaredFunction("Owner", "fn", null);
        context.addTracker(function);
        assertSame(function, eval(new ReferenceOperation("fn", null), context));
        // A context function's call binds its arguments in a new scope (VariableScope:118).
        assertThrows(LinkageError.class, () -> eval(new CallNode("fn", List.of(), null), context));
        // An unknown name is logged with hidden text (ReferenceOperation:154).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> eval(new ReferenceOperation("nothing", null), context));
        // The shared DefaultResolver evaluates to null.
        assertNull(eval(DefaultResolver.getInstance()));
    }

    /**
     * Overload that passes a real context, for nodes that read params, built-ins or functions
     * registered on the context.
     */
    private static Object eval(Expression expression, BridgeContext context) {
        return expression.evaluate(null, context).getValue();
    }
}
