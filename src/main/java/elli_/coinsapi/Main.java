/*
 * Bukkit plugin entry point that, on enable, writes a default database.yml if none exists, opens
 * the static MySQL connection CoinsAPI uses and creates the Coins table. The file and cfg fields
 * load when the class initializes, so SetConfig's defaults land in the same cfg that ConnectMySQL
 * then reads. onCommand serves /coins to players: no argument shows their own balance, a name
 * shows that player's balance.
 */
package elli_.coinsapi;

import java.io.File;
import java.io.IOException;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static File file = new File("plugins/CoinsAPI", "database.yml");

    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * Null until ConnectMySQL assigns it, so CoinsAPI must not be called before onEnable.
     */
    public static MySQL mysql;

    public void onEnable() {

        this.getServer().getPluginManager().registerEvents(this, this);

        SetConfig();

        ConnectMySQL();

        getServer().getConsoleSender().sendMessage("§c§mCoinsAPI by PluginDev wurde aktiviert.");

    }

    public void SetConfig() {

        // Defaults are written only when the file is missing, so edited values are kept; if saving
        // fails, the defaults still stay in cfg for this run.
        if (!file.exists()) {
            cfg.set("MySQL.HOST", "127.0.0.1");
            cfg.set("MySQL.DBNAME", "dbname");
            cfg.set("MySQL.USERNAME", "root");
            cfg.set("MySQL.PASSWORD", "password");

            try {
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void ConnectMySQL() {

        mysql = new MySQL(cfg.getString("MySQL.HOST"),     //HOST
                cfg.getString("MySQL.DBNAME"),     //DATABASE NAME
                cfg.getString("MySQL.USERNAME"),   //USERNAME
                cfg.getString("MySQL.PASSWORD"));   //PASSWORD

        // IF NOT EXISTS keeps later restarts from failing on the existing table.
        mysql.update("CREATE TABLE IF NOT EXISTS `Coins`(UUID VARCHAR(64), COINS INT)");

        System.out.println("MySQL wurde verbunden.");

    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Checked first because every branch below needs a Player for messages, UUID and sound
        // location.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§7Coins§8>> §cNur für Spieler.");
            return true;
        }
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("coins")) {
            if (args.length == 0) {
                p.sendMessage("§8§m----§r §aDeine Coins §8§m----");
                // getCoins inserts a zero row for a first-time player, so viewing their own
                // balance registers them.
                p.sendMessage("§8>> §7Du besitzt: §e" + CoinsAPI.getCoins(p.getUniqueId().toString()) + " §7Coins.");
                p.sendMessage("§8§m------------------------------------");
                p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 10);
            } else{
                String name = args[0];
                String uuid = UUIDFetcher.getUUID(name).toString();
                if (uuid != null) {
                    // Guarded by playerExists, so looking up another player never creates a row
                    // for them.
                    if (CoinsAPI.playerExists(uuid)) {
                        p.sendMessage("§8§m----§r §7Coins von §a" + name + " §8§m----");
                        p.sendMessage("§8>> §a" + name + " §7besitzt: §e" + CoinsAPI.getCoins(uuid) + " §7Coins.");
                        p.sendMessage("§8§m------------------------------------");
                        p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 10, 10);
                    } else {
                        p.sendMessage("§7Coins§8>> §cDieser Spieler wurde nicht gefunden.");
                    }
                } else {
                    p.sendMessage("§7Coins§8>> §cDieser Spieler wurde nicht gefunden.");
                }
            }
        }
        return true;
    }
}
