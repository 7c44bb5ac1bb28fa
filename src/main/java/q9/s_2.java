package q9;

/** Media load data. */
public class s_2 {
}
