/*
 * Runs the plugin through the console stub, feeding scripted lines and matching all printed output
 * against regular expressions.
 */
package info.zaldaria.CombatInventory;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	// console output ("§a" matches "..")
	String console(String lines) throws Exception {
		// The stub's Scanner stops at the end of these lines, so main returns.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		// Stays redirected after return, so timer output in expiry also reaches out.
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		return out.toString();
	}

	@Test
	public void pickupAndGet() throws Exception {
		assertTrue(console("join A combatinventory.use\njoin B combatinventory.use\ndrop X\ndrop Y\nA drops pickup\nA drops pickup\nB drops get\nA drops get\nA drops get\n")
			.matches("(. dropped\n){2}A: ..You can.*\n.*\n(A: ITEM_PICKUP\n){2}A: ..Nothing.*\nB: ..You don't.*\n(. dropped\n){2}A: ..You don't.*\n"));
	}

	@Test
	public void usageAndRefusal() throws Exception {
		assertTrue(console("join A combatinventory.use\njoin B\nA drops\nA drops x\nB drops\n")
			.matches("A: ../drops pickup\nA: ../drops get\nA: ../drops on\n.*\n.*\nB: Your don't.*\n"));
	}

	@Test
	public void expiry() throws Exception {
		console("join A\n");
		Main main = new Main();
		main.items.put("A,0", null);
		// Bukkit.players is static, so A from the console run stays online for this second Main.
		main.onEnable();
		Thread.sleep(500);
		assertTrue(main.items.isEmpty() && out.toString().matches("A: ..Your drops were deleted.*\n"));
	}
}
