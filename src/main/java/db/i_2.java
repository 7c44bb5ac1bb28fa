package db;

import java.util.ArrayList;

/** The media picker's result: the chosen items (ChooseResult). */
public interface i_2 {
    void e(ArrayList list);
}
