package workresult;

public class RetryResult {
}
