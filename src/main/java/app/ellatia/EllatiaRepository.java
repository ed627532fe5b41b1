/*
 * Stores and looks up local watch-history records for dramas, syncs the binge-watch flag with a
 * remote service, and opens the detail screen that matches a drama's source. One lazily created
 * instance, reached through getInstance, is shared everywhere and holds the enabled and active
 * flags and a single Random. History rows are Track2 entities in the greenDAO drama-history table,
 * keyed by drama id plus source type. saveBingeWatch calls the server first and writes the local
 * row only after the server reports success.
 */
package app.ellatia;

import java.util.List;
import java.util.Random;

import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;
import quickview.drama.app.feature.ui.detail.KsDramaDetailActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import app.model.Track2;
import app.model.video.VideoItem;
import app.model.video.VideoListResponse;
import app.hub.RequestService;
import app.hub.ServiceManager;
import app.migrate.CdpCsjMigrator;
import app.util4.LazyValue;
import app.util4.RequestBuilder;

public class EllatiaRepository {
    /**
     * Builds the single instance the first time getInstance is called and returns that same object
     * afterwards.
     */
    private static final LazyValue<EllatiaRepository> factory = new LazyValue<EllatiaRepository>(){
        @Override
        public EllatiaRepository create() {
            return new EllatiaRepository();
        }
    };
    /**
     * Only set and read through the accessors below; nothing in this class branches on it.
     */
    private boolean enabled;
    private boolean active;
    /**
     * Created once in the constructor and handed out by getRandom, so every caller draws from the
     * same sequence.
     */
    private Random random;

    public static EllatiaRepository getInstance(){
        return factory.get();
    }
    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private EllatiaRepository() {
        random = new Random();
    }

    /**
     * 根据短剧id查询数据库中是否包含短剧对应的观看记录
     * @param compilationsId - 短剧id
     * @param sourceType - 短剧资源类型
     * @return Track2 - 当前短剧观看记录
     *
     */
    public Track2 findEllatia(String compilationsId, int sourceType) {
        // Filters on both drama id and source type; greenDAO's unique() returns null when no row
        // matches and throws if more than one does.
        QueryBuilder<Track2> builder = CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder();
        return builder
                .where(DramaHistoryDao.Properties.DramaId.eq(compilationsId),DramaHistoryDao.Properties.SourceType.eq(sourceType))
                .unique();
    }


    /**
     * Converts the enum to its int code, so a lookup with DRAMA_KS matches rows whose SourceType
     * equals DRAMA_KS.getType().
     */
    public Track2 findEllatiaBySource(String compilationsId, DramaSourceTypes.SourceTypeEnum sourceType) {
        return findEllatia(compilationsId, sourceType.getType());
    }

    public Random getRandom() {
        return random;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sends isfocus=1 to turn binge-watch on and 0 to turn it off. The callback may be null and
     * receives true only for a reply whose message is exactly "success".
     */
    public void requestBingeWatch(String compilationsId, boolean bingeWatch, Callback<Boolean> callback){
        RequestBuilder
                .ofGet(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/binge-watch")
                .addParam("compilationsId", compilationsId)
                .addParam("isfocus", bingeWatch ? 1 : 0)
                .execute(new RequestService.RequestCallback<JSONObject>(){
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {
                        // A reply whose message is not "success" is reported to the callback as
                        // false.
                        if(callback != null){
                            //只有请求正确响应才写入
                            callback.onResult("success".equals(obj.optString("message")));
                        }
                    }

                    // Transport errors also report false, so callers cannot tell a failed request
                    // from a refused one.
                    @Override
                    public void onError(String msg) {
                        if(callback != null){
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * The server is asked first, and the local history is changed only when it answers true. The
     * callback then receives the server result whether or not a row was written.
     */
    public void saveBingeWatch(VideoItem videoItem, boolean bingeWatch, Callback<Boolean> callback){
        requestBingeWatch(videoItem.compilationsId, bingeWatch, (b) -> {
            if(b) {
                // Sets the in-memory item before the comparison below, which reads the flag back
                // from it.
                videoItem.bingeWatch = bingeWatch;
                Track2 history = EllatiaRepository.getInstance().findEllatia(videoItem.compilationsId, videoItem.source);
                if(history == null){
                    // With no existing row, a new one is built in which Track2 fields hold drama
                    // data: title holds the drama id, position the episode count, artist the drama
                    // title, genre the cover URL, url the classify id and volume the source.
                    history = new Track2();
                    //init data
                    history.setTitle(videoItem.compilationsId);
                    history.setPosition(videoItem.totalEpisodes);
                    history.setRating(0);
                    history.setArtist(videoItem.title);
                    history.setAlbum("");
                    history.setGenre(videoItem.coverImgUrl);
                    history.setUrl(videoItem.classifyId);
                    history.setVolume(videoItem.source);
                }
                //根据返回信息更新数据库
                //check if data changed
                if ((videoItem.bingeWatch ? 1 : 0) != history.getDuration()) {
                    history.setDuration(videoItem.bingeWatch ? 1 : 0);
                    // Records the time of the change in milliseconds.
                    history.setPlayed(System.currentTimeMillis());
                    // insertOrReplace updates an existing row and inserts a new one.
                    CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(history);
                }
            }
            if(callback != null){
                callback.onResult(b);
            }
        });
    }

    /**
     * A CSJ code opens DramaDetailActivity and a KS code opens KsDramaDetailActivity. Every other
     * code, including CDP, falls through to DramaDetailActivity2.
     */
    public void openBySource(int source, String compilationsId){
        if(isCsj(source)){
            DramaDetailActivity.startById(compilationsId);
        }else if(isKs(source)){
            KsDramaDetailActivity.launch(compilationsId);
        }else{
            DramaDetailActivity2.start(compilationsId);
        }
    }

    public void openVideo(VideoItem video) {
        openBySource(video.source, video.compilationsId);
    }

    /**
     * Sends the play report and discards the reply; errors are left to RequestCallback's default
     * handling.
     */
    public void reportPlays(String compilationsId) {
        //播放短剧时上报短剧Id
        RequestBuilder
                .ofGet(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/number-of-plays-acc")
                .addParam("compilationsId", compilationsId)//短剧Id
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {

                    }
                });
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Each of these checks compares the raw code with one enum constant's getType().
     */
    public boolean isCdp(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == source;
    }
    public boolean isCsj(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == source;
    }

    public boolean isKs(int source) {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType() == source;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Single-method result listener used by the asynchronous requests in this class.
     */
    public interface Callback<E>{
        void onResult(E result);
    }

    /**
     * Sends all ids as one string in whatever format the caller builds. The callback gets null
     * both on error and on an empty response body, so results must be null-checked.
     */
    public void queryPlaylets(String compilationsIds, Callback<List<VideoItem>> callback){
        //根据短剧Id 批量查询短剧数据 获取最新追剧信息
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "ellatia/ellatia-query")
        .addParam("compilationsIds", compilationsIds)
        .execute(new RequestService.RequestCallback<VideoListResponse>(){

            @Override
            public Class<VideoListResponse> getClazz() {
                return VideoListResponse.class;
            }

            @Override
            public void onSuccess(VideoListResponse data) {
                if(callback != null){
                    // A response without items also passes null through.
                    callback.onResult(data == null ? null : data.items);
                }
            }

            @Override
            public void onError(String msg) {
                if(callback != null){
                    callback.onResult(null);
                }
            }
        });
    }

}
