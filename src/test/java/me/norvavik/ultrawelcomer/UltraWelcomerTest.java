/*
 * Drives the stub server's console loop with scripted input and checks all printed output: Ann's
 * second join is not new, Bob's is, and only Ann's first /welcome produces the welcome, the
 * confirmation and the diamond command.
 */
package me.norvavik.ultrawelcomer;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class UltraWelcomerTest {
    @Test
    public void welcomesNewPlayerOncePerPlayer() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("join Ann\njoin Bob\njoin Ann\nAnn /welcome\nAnn /welcome\n".getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[0]);
        assertEquals("[to Ann] \u00a7eBob \u00a77is new: \u00a7a/welcome\n[to Ann] <Ann> \u00a7aWelcome, Bob!\n"
                + "[to Bob] <Ann> \u00a7aWelcome, Bob!\n[to Ann] \u00a77You welcomed \u00a7eBob\n"
                + "CONSOLE issued server command: /give Ann diamond 1\n", out.toString());
    }
}
