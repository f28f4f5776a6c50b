/*
 * Checks that /commmandit runs with no reply for the operator Steve and is an unknown command for
 * Alex, who is not an operator.
 */
package milevex.commandit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CommandItTest extends ServerTest {
    @Test
    void onlyOperatorsRunCommmandit() {
        assertNull(run(op, "/commmandit"));
        assertEquals("Unknown or incomplete command", run(player, "/commmandit"));
    }
}
