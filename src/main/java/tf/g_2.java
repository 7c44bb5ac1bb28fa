package tf;

public class g_2 {
}
