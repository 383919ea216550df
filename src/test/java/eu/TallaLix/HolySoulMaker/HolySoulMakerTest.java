/*
 * Drives the plug-in through the stub server, which reports messages, block changes and teleports
 * on System.out. Before each test, start deletes the config, sends System.out into a buffer and
 * loads the plug-in from the test classpath, so enabling writes a fresh config. The run helper
 * clears the buffer, feeds console lines to the server and returns what they printed, so the tests
 * compare exact output.
 */
package eu.TallaLix.HolySoulMaker;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class HolySoulMakerTest {

	private Path config = Paths.get("plugins/HolySoulMaker/config.yml");
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console = System.out;
	private Server server = new Server();

	@Before
	public void start() throws Exception {
		// Deleting first makes onEnable write the defaults again instead of reading a file an
		// earlier test edited.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enable() throws Exception {
		// The buffer is not reset here, so it holds only the enable line printed by load in start.
		assertEquals("[HolySoulMaker] Plugin v1.2 by PluginAuthor enabled!\n", out.toString());
		assertTrue(new String(Files.readAllBytes(config)).matches("# HolySoulMaker v1.2 (?s).*2: '&lHolySoul for'\n.*3: '&6%PLAYER%'.*"));
		Files.delete(config);
		// With a directory where the file belongs, the test expects loading again to throw
		// IllegalStateException.
		Files.createDirectory(config);
		assertThrows(IllegalStateException.class, () -> server.load(getClass().getClassLoader()));
	}

	@Test
	public void heap() throws Exception {
		String shown = run("op Steve", "Steve heap &aBob");
		// Splitting on SOUL_SAND gives 17 pieces, which means 16 soul sand blocks were reported.
		assertEquals(17, shown.split("SOUL_SAND").length);
		assertTrue(shown.endsWith("Steve teleported to 0,66,0\n[world] sign at 0,66,-1: [, §lHolySoul for, §6§aBob, ]\n"));
	}

	@Test
	public void refusals() throws Exception {
		String usage = "[Steve] §cPlease use \"/heap <name>\"!\n";
		// Expected order: the console is refused, Steve is refused without op, and once he is op
		// both no name and two names get the usage line.
		assertEquals("[HolySoulMaker] Just IngameUsers can use this Command!\n[Steve] §cYou dont have enough Permissions to use this Command.\n"
				+ usage + usage, run("console heap Bob", "Steve heap Bob", "op Steve", "Steve heap", "Steve heap Bob Al"));
	}

	@Test
	public void config() throws Exception {
		// Changing &l to &c and seeing §c on the sign shows the plug-in reads the file; enabling a
		// second server then must keep the edit.
		Files.write(config, new String(Files.readAllBytes(config)).replace("&l", "&c").getBytes());
		assertTrue(run("op Steve", "Steve heap Al").contains("[, §cHolySoul for, §6Al, ]"));
		new Server().load(getClass().getClassLoader());
		assertTrue(new String(Files.readAllBytes(config)).contains("&cHolySoul"));
	}

	@Test
	public void disable() throws Exception {
		assertEquals("[HolySoulMaker] Plugin v1.2 by PluginAuthor disabled!\n", run("stop"));
	}
}
