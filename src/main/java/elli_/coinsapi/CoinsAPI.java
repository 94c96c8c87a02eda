/*
 * Static helpers that read and change per-player coin balances in the Coins table through the
 * shared Main.mysql connection. Each method first calls playerExists; getCoins and addCoins call
 * createPlayer to insert a zero row for unknown players, while resetCoins leaves them untouched.
 */
package elli_.coinsapi;

import java.sql.ResultSet;
import java.sql.SQLException;

public class CoinsAPI {
    /**
     * True only when a row comes back and its UUID column is non-null; SQL errors are rethrown
     * unchecked.
     */
    public static boolean playerExists(String uuid) {
        try {
            ResultSet rs = Main.mysql.query("SELECT * FROM  `Coins` WHERE  `UUID` = '" + uuid + "'");
            if (rs.next()){
                if (rs.getString("UUID") != null) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The existence check keeps repeated calls from inserting duplicate rows.
     */
    public static void createPlayer(String uuid) {
        if (playerExists(uuid)) {
            return;
        } else {
            Main.mysql.update("INSERT INTO `Coins`(`UUID`, `COINS`) VALUES ('" + uuid + "', '0');");
        }
    }
    public static int getCoins(String uuid) {
        int coins = 0;
        if (playerExists(uuid)) {
            try {
                ResultSet rs1 = Main.mysql.query("SELECT * FROM Coins WHERE UUID= '" + uuid + "'");
                if (rs1.next()) {
                    if (Integer.valueOf(rs1.getInt("COINS")) == null) {}
                }
                coins = rs1.getInt("COINS");
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
            return coins;
        } else {
            createPlayer(uuid);
            getCoins(uuid);
            return coins;
        }
    }
    /**
     * Reads the stored balance and writes the sum, so 15 stored plus 10 writes 25; a negative
     * amount lowers it.
     */
    public static void addCoins(String uuid, int coins) {
        if (playerExists(uuid)) {
            int add = getCoins(uuid) + coins;
            Main.mysql.update("UPDATE Coins SET COINS= '" + add + "' WHERE UUID= '" + uuid + "';");
    }else{
            createPlayer(uuid);
            addCoins(uuid, coins);
        }
    }
    public static void resetCoins(String uuid) {
        if (playerExists(uuid)) {
            Main.mysql.update("UPDATE Coins SET COINS= '" + 0 + "' WHERE UUID= '" + uuid + "';");
        }else{
            return;
        }
    }
}
