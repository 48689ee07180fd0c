/*
 * Tests script-facing objects and the method search. ConfigProvider writes its settings into a
 * nested attributes object, and each ApiMethodHandler returns null for a method name it does not
 * know. ClassLookup is run against two nested classes with a MethodQuery whose fields are changed
 * step by step, so each check builds on the query left by the one before. Two descriptor
 * constructors are checked only for throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptObjectsTest {

    @Test
    public void objectsBuildJsonAndIgnoreUnknownNames() throws Exception {
        // The setters fill the values that toJson nests under the ATTRIBUTES key.
        ConfigProvider config = new ConfigProvider();
        config.setSessionIdValue("s1");
        config.setDuration(2.5);
        config.setPageUrl("https://example.test/p");
        config.setEnabled(true);
        JSONObject attributes = config.toJson().getJSONObject(JsonKeys.ATTRIBUTES);
        assertEquals("s1 2.5 https://example.test/p true", attributes.getString(JsonKeys.SESSION_ID) + " "
                + attributes.getDouble(JsonKeys.DURATION) + " " + attributes.getString(JsonKeys.PAGE_URL) + " "
                + attributes.getBoolean(JsonKeys.ENABLED));

        // Every method name is hidden: a name that matches none gives null. (A name hitting a case decodes
        // an emptied table first, e.g. ConfigProvider:75 and :100; DataReader, ResultHolder and ServiceParams likewise.)
        List<ApiMethodHandler> objects = List.of(config, new DataReader(), new ResultHolder(), new ServiceParams(),
                new ClassRule.ClassRuleBuilder(), new FieldReference<Object>(new ArrayList<>(), "t", null));
        // Each of the six handlers gets an unknown name with no arguments and must return null
        // without throwing.
        for (ApiMethodHandler object : objects) {
            assertNull(object.invoke("unknownName", List.of(), null));
        }
        // A builder with nothing set builds a rule whose mode is 0.
        assertEquals(0, new ClassRule.ClassRuleBuilder().build().getMode());
    }

    /** Search targets. */
    public static class Base {
        public int a() {
            return 1;
        }
    }

    /** Search targets with a superclass. */
    public static class Child extends Base {
        public int b() {
            return 2;
        }

        public int c(int x) {
            return x;
        }

        public String d() {
            return "";
        }
    }

    private static List<String> names(List<Method> methods) {
        List<String> names = new ArrayList<>();
        for (Method method : methods) {
            names.add(method.getName());
        }
        // Sorting makes the expected lists independent of the order in which reflection lists
        // methods.
        names.sort(null);
        return names;
    }

    @Test
    public void classLookupFindsMethods() {
        MethodQuery query = new MethodQuery();
        query.flags = Modifier.PUBLIC;
        query.returnType = int.class;
        query.exactReturnType = true;
        query.paramCount = 0;
        // Public, returning exactly int and taking no parameters: with strict off only Child's own
        // b matches.
        assertEquals(List.of("b"), names(ClassLookup.findMethods(Child.class, query)));
        query.strict = true;
        query.limit = 1;
        // With strict and a limit of 1 set, a from Base and hashCode from Object join b, so the
        // search now reaches superclasses.
        assertEquals(List.of("a", "b", "hashCode"), names(ClassLookup.findMethods(Child.class, query)));
        query.paramCount = -1;
        query.paramTypes = List.of(int.class);
        // With the count set to -1 the parameter types decide the match, and c(int) is the first
        // match.
        assertEquals("c", ClassLookup.findFirstMethod(Child.class, query).getName());
        query.paramTypes = null;
        query.paramCount = 0;
        query.returnType = Object.class;
        query.exactReturnType = false;
        query.strict = false;
        // A non-exact Object return type admits d, which returns String, but not the int methods,
        // and with strict off only Child's own methods are searched.
        assertEquals(List.of("d"), names(ClassLookup.findMethods(Child.class, query)));

        // Class descriptors read their JSON keys from emptied tables (ServiceConfig:34, ButtonConfig:32).
        assertThrows(RuntimeException.class, () -> new ServiceConfig("owner", "url", new JSONObject()));
        // Both descriptor constructors throw on an empty JSON object.
        assertThrows(RuntimeException.class, () -> new ButtonConfig(new JSONObject()));
    }
}
