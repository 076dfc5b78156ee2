/*
 * Fetches four paged stock lists (SP stocks, new stocks, filtered new stocks and ChaiCJ stocks)
 * and runs create, save, delete, shelf and view-count requests through the injected
 * MerchantDataSource. Each request subscribes with a ResponseSubscriber for server success or
 * failure and an ErrorSubscriber for transport errors, and reports back through the one listener
 * set with setListener. Each paged list keeps its own items, page index, counters and busy flag,
 * so the four can load independently. Several new stock mutations and the view count also post an
 * MEvent on the default EventBus.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.request.SPStockRequest;
import com.solmeren.merchant.api.response.BooleanResponse;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.GetChaiCJStockResponse;
import com.solmeren.merchant.api.response.GetNewStockResponse;
import com.solmeren.merchant.api.response.GetSPStockListResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.ChaiCJStock;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StockListPresenter {
    /**
     * Package-private so StockListPresenterInjector, in the same package, can assign it during
     * member injection; every request method calls it without a null check.
     */
    MerchantDataSource api;

    /**
     * Null until setListener is called; every callback site checks for null, so a result that
     * arrives with no listener is dropped, though load results still update the list state first.
     */
    public StockListener listener;

    /**
     * Each list has a pair: the server's total count and the number of items appended so far, plus
     * a busy flag set while a request for that list is in flight; the four sets never touch each
     * other, so a ChaiCJ load does not block a new stock load.
     */
    private int newPartsTotal, newPartsLoaded;
    private boolean isFetchNewPartsTaskDoing;
    private int newPartsFiltedTotal, newPartsFiltedLoaded;
    private boolean isFetchNewPartsFiltedTaskDoing;
    private int chaiCJPartsTotal, chaiCJPartsLoaded;
    private boolean isFetchChaiCJTaskDoing;
    private int spStocksTotal, spStocksLoaded;
    private boolean isFetchSpStocksTaskDoing;

    /**
     * The all-loaded checks compare total and loaded by equality; both start at 0, so each check
     * reports true before any successful load, and after a refresh reporting total 25 with pages
     * of 10 it turns true only once the third page brings loaded to 25.
     */
    public boolean isChaiCJAllLoaded() {
        return chaiCJPartsTotal == chaiCJPartsLoaded;
    }

    public boolean isNewStockAllLoaded() {
        return newPartsTotal == newPartsLoaded;
    }


    public boolean isSpStockAllLoaded() {
        return spStocksTotal == spStocksLoaded;
    }


    public boolean isFilteredNewStockAllLoaded() {
        return newPartsFiltedTotal == newPartsFiltedLoaded;
    }



    /**
     * No-op implementation of every StockListener callback, to be subclassed with only the needed
     * overrides; since StockListener is private, this adapter is the type setListener accepts.
     */
    public static class StockListenerAdapter implements StockListener {

        @Override
        public void onNewStocksLoaded(String filters, boolean isRefresh) {

        }

        @Override
        public void onSpStockDeleted(boolean success) {

        }

        @Override
        public void onChaiCJStocksLoaded(String filters, boolean isRefresh) {

        }

        @Override
        public void onNewStockCreated(boolean success) {

        }

        @Override
        public void onNewStockPutOnShelf(boolean success) {

        }

        @Override
        public void onNewStockPulledOff(boolean success) {

        }

        @Override
        public void onSpStocksLoaded( boolean isRefresh) {

        }

        @Override
        public void onSpStockAdded(boolean success) {
        }

        @Override
        public void onSpShelfToggled( boolean success) {

        }

        @Override
        public void onSpStockUpdated(boolean success) {

        }

        @Override
        public void onNewStockSaved(boolean success) {

        }

        @Override
        public void onNewStockDeleted(boolean success) {

        }



    }

    /**
     * Load callbacks fire on success, server failure and transport error alike, so each completed
     * load produces one callback; mutation callbacks carry whether the operation succeeded.
     */
    private interface StockListener {

        void onNewStocksLoaded(String filters, boolean isRefresh);

        void onSpStockDeleted(boolean success);

        void onChaiCJStocksLoaded(String filters, boolean isRefresh);

        void onNewStockCreated(boolean success);

        void onNewStockPutOnShelf(boolean success);

        void onNewStockPulledOff(boolean success);

        void onSpStocksLoaded( boolean isRefresh);

        void onSpStockAdded(boolean success);


        void onSpShelfToggled( boolean success);

        void onSpStockUpdated(boolean success);

        void onNewStockSaved(boolean success);

        void onNewStockDeleted(boolean success);
    }

    /**
     * There is one listener slot shared by all operations, and callbacks read it when a response
     * arrives, so setting a new listener also redirects results of requests already in flight.
     */
    public void setListener(StockListenerAdapter listener) {
        this.listener = listener;

    }

    public StockListPresenter() {
        super();

        // Fills api through the dependency graph; no request method works until this has run.
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Page indexes hold the last page number the server reported; a load-more requests index + 1.
     */
    private int newStockPageIndex = 0;
    private List<NewStock> newStocks = new ArrayList<>();
    /**
     * Returns the live list, not a copy: loads append to it and a refresh clears this same object,
     * so a holder of the reference sees every change.
     */
    public List<NewStock> getNewStocks() {
        return newStocks;
    }

    private int filteredNewStockPageIndex = 0;
    private List<NewStock> filteredNewStocks = new ArrayList<>();
    public List<NewStock> getFilteredNewStocks() {
        return filteredNewStocks;
    }


    private int chaiCJStockPageIndex = 0;
    private List<ChaiCJStock> chaiCJStocks = new ArrayList<>();
    public List<ChaiCJStock> getChaiCJStocks() {
        return chaiCJStocks;
    }


    private int spStockPageIndex = 0;
    private List<SPStock> spStocks = new ArrayList<>();
    public List<SPStock> getSpStocks() {
        return spStocks;
    }





    public void createNewStock(NewStock stock) {
        // Only the success branch posts MEvent(8); failures toast the server's error message or
        // the transport message instead, and the listener gets true on any success whatever count
        // the response holds.
        api.addNewStock(stock).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                EventBus.getDefault().post(new MEvent(8));
                if (listener != null) {
                    listener.onNewStockCreated(true);
                }
            }

            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onNewStockCreated(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onNewStockCreated(false);
                }
            }
        });
    }

    /**
     * Reports only through onSpStockDeleted. Unlike createNewStock, it sends no EventBus event.
     */
    public void deleteSpStock(int id) {
        api.deleteSpStock(id).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                if (listener != null) {
                    listener.onSpStockDeleted(true);
                }
            }

            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onSpStockDeleted(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onSpStockDeleted(false);
                }
            }
        });
    }

    /**
     * Goes through api.saveSpStock, while updateSpStock uses api.submitSpStock; both report only
     * to the listener and post no EventBus event.
     */
    public void addSpStock(SPStockRequest request) {
        api.saveSpStock(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                if (listener != null) {
                    listener.onSpStockAdded(true);
                }

            }

            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onSpStockAdded(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onSpStockAdded(false);
                }
            }
        });
    }

    /**
     * On success posts MEvent(11) carrying the stock id; server failure and transport errors are
     * ignored, with no toast and no listener callback.
     */
    public void countStockView(int stockId) {
        api.addChaiCjViewCount(stockId).subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onSuccess(BooleanResponse response) {
                EventBus.getDefault().post(new MEvent(11, stockId));
            }

            @Override
            public void onFailure(BooleanResponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {

            }
        });
    }

    public void toggleSpStockShelf(SPStock stock) {
        // Only the id is sent; the passed object is not changed here, so its state stays as it was
        // before the toggle.
        api.updateSpStockState(stock.getId()).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                // The toast is chosen from that pre-toggle state: state 2 selects the first
                // message, any other value the second.
                if (stock.getState() == 2) {
                    ToastUtils.show("下架成功");
                } else {
                    ToastUtils.show("上架成功");
                }
                if (listener != null) {
                    listener.onSpShelfToggled(true);
                }
            }

            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onSpShelfToggled(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onSpShelfToggled(false);
                }
            }
        });
    }

    public void loadSpStocks( boolean isRefresh) {
        // A call made while a load for this list is in flight is dropped, not queued; that
        // includes a refresh requested during a load-more, which must be requested again later.
        if (isFetchSpStocksTaskDoing) {
            return;
        }


        // The old items and page index stay until the response arrives, so the list is not empty
        // during a refresh and a failed refresh keeps paging where it was.
        isFetchSpStocksTaskDoing = true;
        // Refresh always asks for page 1, load-more for the page after the last one the server
        // reported, 10 items per page; after a response reporting pageIndex 2, the next load-more
        // requests page 3.
        this.api.fetchSpStockList(isRefresh ? 1 : spStockPageIndex + 1, 10).subscribe(new ResponseSubscriber<GetSPStockListResponse>() {
            @Override
            public void onSuccess(GetSPStockListResponse response) {
                // The reset happens only once the response is in; the server's values then
                // overwrite it, and if the payload is incomplete the index stays 0, so the next
                // load-more asks for page 1 again.
                if (isRefresh) {
                    spStocks.clear();
                    spStockPageIndex = 0;
                    spStocksTotal = 0;
                    spStocksLoaded = 0;
                }
                // Counts and items change only when data, pagination and items are all present;
                // otherwise the listener is still called with the list unchanged, or emptied by a
                // refresh.
                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                    spStocksTotal = response.getData().getPagination().getTotalCount();
                    spStockPageIndex = response.getData().getPagination().getPageIndex();
                    // Loaded is summed from item counts rather than derived from the page index,
                    // so it matches what the list actually holds.
                    spStocksLoaded += response.getData().getItems().size();
                    spStocks.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onSpStocksLoaded(isRefresh);
                }
                // The busy flag is cleared after the listener call, here and in the other three
                // loaders, so a load started from inside the load callback is dropped by the guard
                // above.
                isFetchSpStocksTaskDoing = false;
            }

            @Override
            public void onFailure(GetSPStockListResponse response) {
                // A failed refresh zeroes total and loaded, which makes isSpStockAllLoaded report
                // true until the next successful load.
                if (isRefresh) {
                    spStocks.clear();
                    spStocksTotal = 0;
                    spStocksLoaded = 0;
                }
                if (listener != null) {
                    listener.onSpStocksLoaded(isRefresh);
                }
                isFetchSpStocksTaskDoing = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                // The transport error path applies the same refresh reset as onFailure.
                if (isRefresh) {
                    spStocks.clear();
                    spStocksTotal = 0;
                    spStocksLoaded = 0;
                }
                if (listener != null) {
                    listener.onSpStocksLoaded(isRefresh);
                }
                isFetchSpStocksTaskDoing = false;
            }
        });
    }


    /**
     * Same paging scheme as loadSpStocks, with one difference: a failed load, refresh or not,
     * leaves the list, counters and page index untouched, so the previous items stay.
     */
    public void loadNewStocks( boolean isRefresh) {
        if (isFetchNewPartsTaskDoing) {
            return;
        }


        isFetchNewPartsTaskDoing = true;
        this.api.fetchNewStockPage(isRefresh ? 1 : newStockPageIndex + 1, 10).subscribe(new ResponseSubscriber<GetNewStockResponse>() {
            @Override
            public void onSuccess(GetNewStockResponse response) {
                if (isRefresh) {
                    newStocks.clear();
                    newStockPageIndex = 0;
                    newPartsTotal = 0;
                    newPartsLoaded = 0;
                }
                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                    newPartsTotal = response.getData().getPagination().getTotalCount();
                    newStockPageIndex = response.getData().getPagination().getPageIndex();
                    newPartsLoaded += response.getData().getItems().size();
                    newStocks.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    // The unfiltered load passes an empty filters string, while
                    // loadFilteredNewStocks reports through the same callback with its joined
                    // filters.
                    listener.onNewStocksLoaded("", isRefresh);
                }
                isFetchNewPartsTaskDoing = false;
            }

            @Override
            public void onFailure(GetNewStockResponse response) {
                if (listener != null) {
                    listener.onNewStocksLoaded("", isRefresh);
                }
                isFetchNewPartsTaskDoing = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) {
                    listener.onNewStocksLoaded("", isRefresh);
                }
                isFetchNewPartsTaskDoing = false;
            }
        });
    }


    public void deleteNewStock(int stockId) {
        // Reports the server's boolean on success, so a successful response carrying false reaches
        // the listener as false even though MEvent(8) has already been posted.
        api.deleteNewStock(stockId).subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onSuccess(BooleanResponse response) {
                EventBus.getDefault().post(new MEvent(8));
                if (listener != null) {
                    listener.onNewStockDeleted(response.getData());
                }
            }

            @Override
            public void onFailure(BooleanResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onNewStockDeleted(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onNewStockDeleted(false);
                }
            }
        });
    }


    /**
     * Follows the same flow as deleteNewStock. The listener receives the server's boolean
     * on success and false on either failure path.
     */
    public void pullNewStockOffShelf(int stockId) {
        api.pullNewStockOffShelf(stockId).subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onSuccess(BooleanResponse response) {
                EventBus.getDefault().post(new MEvent(8));
                if (listener != null) {
                    listener.onNewStockPulledOff(response.getData());
                }
            }

            @Override
            public void onFailure(BooleanResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onNewStockPulledOff(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onNewStockPulledOff(false);
                }
            }
        });
    }

    /**
     * Follows the same flow as deleteNewStock, reporting through onNewStockPutOnShelf.
     */
    public void putNewStockOnShelf(int stockId) {
        api.putNewStockOnShelf(stockId).subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onSuccess(BooleanResponse response) {
                EventBus.getDefault().post(new MEvent(8));
                if (listener != null) {
                    listener.onNewStockPutOnShelf(response.getData());
                }
            }

            @Override
            public void onFailure(BooleanResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onNewStockPutOnShelf(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onNewStockPutOnShelf(false);
                }
            }
        });
    }

    /**
     * Keeps its own list, page index, counters and busy flag, separate from loadNewStocks, so both
     * can load at the same time; failures leave this list untouched as in loadNewStocks.
     */
    public void loadFilteredNewStocks(final String status, String brandId, final String partName, final boolean isRefresh) {
        if (isFetchNewPartsFiltedTaskDoing) {
            return;
        }
        // The filter values are joined with underscores and handed back to the listener with the
        // result; status "1", brandId "7", partName "door" gives "1_7_door", and a null argument
        // appears as "null".
        final String filters = status + "_" + brandId + "_" + partName;
        isFetchNewPartsFiltedTaskDoing = true;
        // The page index is not tied to the filters: a load-more after a filter change requests
        // the next page number under the new filters and appends it to the old items, so a filter
        // change needs isRefresh true.
        this.api.fetchNewStock(isRefresh ? 1 : filteredNewStockPageIndex + 1, 10, status, brandId, partName).subscribe(new ResponseSubscriber<GetNewStockResponse>() {
            @Override
            public void onSuccess(GetNewStockResponse response) {
                if (isRefresh) {
                    filteredNewStocks.clear();
                    filteredNewStockPageIndex = 0;
                    newPartsFiltedTotal = 0;
                    newPartsFiltedLoaded = 0;
                }
                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                    newPartsFiltedTotal = response.getData().getPagination().getTotalCount();
                    filteredNewStockPageIndex = response.getData().getPagination().getPageIndex();
                    newPartsFiltedLoaded += response.getData().getItems().size();
                    filteredNewStocks.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onNewStocksLoaded(filters, isRefresh);
                }
                isFetchNewPartsFiltedTaskDoing = false;
            }

            @Override
            public void onFailure(GetNewStockResponse response) {
                if (listener != null) {
                    listener.onNewStocksLoaded(filters, isRefresh);
                }
                isFetchNewPartsFiltedTaskDoing = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) {
                    listener.onNewStocksLoaded(filters, isRefresh);
                }
                isFetchNewPartsFiltedTaskDoing = false;
            }
        });
    }



    public void loadChaiCJStocks(final String partSize, String carBrandId, String modelId, String productionDate, String brandId, String partSide, final boolean isRefresh) {
        if (isFetchChaiCJTaskDoing) {
            return;
        }
        // Six values joined with underscores in parameter order; partSize "S", carBrandId "3",
        // modelId "12", productionDate "p", brandId "7", partSide "L" gives "S_3_12_p_7_L".
        final String filters = partSize + "_" + carBrandId + "_" + modelId + "_" + productionDate + "_" + brandId + "_" + partSide;
        isFetchChaiCJTaskDoing = true;
        // Page 1 on refresh, otherwise the last reported page + 1, 10 per page, with the six
        // filters passed through unchanged; as with new stocks, a failure leaves the list,
        // counters and index as they were.
        this.api.fetchChaiCjStock(isRefresh ? 1 : chaiCJStockPageIndex + 1, 10, partSize, carBrandId, modelId, productionDate, brandId, partSide).subscribe(new ResponseSubscriber<GetChaiCJStockResponse>() {
            @Override
            public void onSuccess(GetChaiCJStockResponse response) {
                if (isRefresh) {
                    chaiCJStocks.clear();
                    chaiCJStockPageIndex = 0;
                    chaiCJPartsTotal = 0;
                    chaiCJPartsLoaded = 0;
                }
                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                    chaiCJPartsTotal = response.getData().getPagination().getTotalCount();
                    chaiCJStockPageIndex = response.getData().getPagination().getPageIndex();
                    chaiCJPartsLoaded += response.getData().getItems().size();
                    chaiCJStocks.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onChaiCJStocksLoaded(filters, isRefresh);
                }
                isFetchChaiCJTaskDoing = false;
            }

            @Override
            public void onFailure(GetChaiCJStockResponse response) {
                if (listener != null) {
                    listener.onChaiCJStocksLoaded(filters, isRefresh);
                }
                isFetchChaiCJTaskDoing = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) {
                    listener.onChaiCJStocksLoaded(filters, isRefresh);
                }
                isFetchChaiCJTaskDoing = false;
            }
        });
    }


    public void saveNewStock(NewStock stock) {
        // Posts MEvent(8) and reports true on success without reading the response's boolean,
        // unlike deleteNewStock.
        api.saveNewStock(stock).subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onSuccess(BooleanResponse response) {
                EventBus.getDefault().post(new MEvent(8));
                if (listener != null) {
                    listener.onNewStockSaved(true);
                }
            }

            @Override
            public void onFailure(BooleanResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onNewStockSaved(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onNewStockSaved(false);
                }
            }
        });
    }


    /**
     * Posts no EventBus event; only the listener learns of success, and failures toast their
     * message first.
     */
    public void updateSpStock(SPStockRequest request) {
        api.submitSpStock(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                if (listener != null) {
                    listener.onSpStockUpdated(true);
                }
            }

            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onSpStockUpdated(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onSpStockUpdated(false);
                }
            }
        });
    }



}
