package kg;

public class f_2 {
}
