package vf;

public class u_2 {
}
