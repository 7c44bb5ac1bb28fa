package app.dispatch3;

public class b_2 {
}
