package unnamed;

public interface ResultCallback5<T> {
    /**
     * @param result 数据
     */
    void onResult(T result);
}
