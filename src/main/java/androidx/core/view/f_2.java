package androidx.core.view;

public interface f_2 {
}
