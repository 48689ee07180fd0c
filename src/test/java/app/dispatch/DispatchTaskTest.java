/*
 * Runs a DispatchTask on an OptionalSource with a provider. It checks that the source's delegate
 * is now the provider and that the handler waiting on the source received that provider exactly
 * once.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import inject.ValueProvider;
import providers.OptionalSource;

import org.junit.Test;

public class DispatchTaskTest {
    @Test
    public void providingAnOptionalSourceTellsItsWaitingHandler() {
        OptionalSource source = new OptionalSource();
        List<ValueProvider> handed = new ArrayList<>();
        // The handler records each provider it receives, so the final check shows one call with
        // the right argument.
        source.handler = handed::add;
        ValueProvider provider = () -> "value";
        new DispatchTask(source, 7, provider).run();
        assertSame(provider, source.delegate);
        assertEquals(List.of(provider), handed);
    }
}
