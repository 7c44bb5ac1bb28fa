package q9;

/** Load event info. */
public class n_2 {
}
