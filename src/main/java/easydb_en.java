/**
 * The English edition's start. It shares easydb's static fields (frame, mainFrame, connection,
 * statusLabel, treePanel), so that the listeners of both editions reach the same objects.
 */
public class easydb_en extends easydb {

    easydb_en() {
        super("Easy Database Manager", new panel_central_en());
        statusLabel.setText("You are not connected to any database");
    }

    public static void main(String[] args) {
        new easydb_en();
    }
}
