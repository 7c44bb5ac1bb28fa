package media;

public class LoadInfo {
}
