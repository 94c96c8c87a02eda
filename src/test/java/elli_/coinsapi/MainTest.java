/*
 * Tests the coins plug-in on a local MySQL database named test. Before each test the config file
 * is rewritten from scratch and the Coins table is emptied. The tests check the default file, the
 * lines the stub server prints for typed /coins commands, and the CoinsAPI account arithmetic.
 */
package elli_.coinsapi;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {

    @Before
    public void startOnLocalDatabase() {
        Main.file = new File("target/database.yml");
        // Deleting first makes each test a first start, as the defaults check expects.
        Main.file.delete();
        new Main().SetConfig();
        Main.cfg.set("MySQL.DBNAME", "test");
        Main.cfg.set("MySQL.PASSWORD", "");
        new Main().ConnectMySQL();
        Main.mysql.update("DELETE FROM Coins");
    }

    /**
     * Feeds the typed lines as standard input, captures output as UTF-8 and requires the regex to
     * match it whole; (?s) lets dots cross line breaks.
     */
    private boolean shows(String typed, String shown) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        return out.toString("UTF-8").matches("(?s)" + shown);
    }

    @Test
    public void firstStartWritesDefaults() throws Exception {
        assertEquals("MySQL.HOST: 127.0.0.1\nMySQL.DBNAME: dbname\nMySQL.USERNAME: root\nMySQL.PASSWORD: password\n",
                new String(Files.readAllBytes(Main.file.toPath())));
    }

    @Test
    public void startShowsOwnCoins() throws Exception {
        assertTrue(shows("console /coins\nAnn /coins\n", "MySQL wurde verbunden.\n.*aktiviert.*Spieler.*Du besitzt: §e0 .*CHICKEN_EGG_POP.*"));
    }

    @Test
    public void showsCoinsOfOthers() throws Exception {
        // Keyed by the name-based UUID the stub Player gives Cat.
        CoinsAPI.addCoins(new Player("Cat").getUniqueId().toString(), 42);
        assertTrue(shows("Ben /coins Cat\nBen /coins Nobody\n", ".*§aCat §7besitzt: §e42 .*Ben << .*nicht gefunden.\n"));
    }

    @Test
    public void apiKeepsEachAccount() {
        CoinsAPI.resetCoins("a");
        assertFalse(CoinsAPI.playerExists("a"));
        CoinsAPI.createPlayer("a");
        CoinsAPI.addCoins("a", 15);
        CoinsAPI.addCoins("a", 27);
        CoinsAPI.addCoins("b", 5);
        assertEquals(42, CoinsAPI.getCoins("a"));
        CoinsAPI.resetCoins("a");
        assertEquals("0 5", CoinsAPI.getCoins("a") + " " + CoinsAPI.getCoins("b"));
    }
}
