package unnamed;

public interface Callbacks extends OnVipgiftRefreshListener, OnVipgiftLoadMoreListener {
}
