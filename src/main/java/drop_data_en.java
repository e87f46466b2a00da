import javax.swing.JCheckBox;
import javax.swing.JPanel;

//écran de suppression de données (les deux éditions)
public class drop_data_en extends JPanel {

    public drop_data_en() {
        add(new DropDataPanel(this));
    }

    //vrai quand au moins une condition est cochée
    static boolean hasConditions(JCheckBox[] boxes) {
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isSelected()) {
                return true;
            }
        }
        return false;
    }
}
