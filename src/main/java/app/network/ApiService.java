/*
 * Declares the server's endpoints as Retrofit calls, one method per request, covering account,
 * content, billing, playlists, progress, songs and search. Each method returns an unstarted Call
 * that runs once, through execute or enqueue. Its body is parsed by the Gson that ApiClient
 * builds. Every request carries the Authorization header that the client adds when a token is
 * stored.
 */
package app.network;

import com.ralmevex.gt.model.BillingStatus;
import com.ralmevex.gt.model.CreateEmailUserResponse;
import com.ralmevex.gt.model.EditorsChoiceClientMessageResponse;
import com.ralmevex.gt.model.EditorsChoiceMessage;
import com.ralmevex.gt.model.FreeLessons;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.model.LogoutResponse;
import com.ralmevex.gt.model.Page;
import com.ralmevex.gt.model.PlaylistDetailResponse;
import com.ralmevex.gt.model.PlaylistsResponse;
import com.ralmevex.gt.model.StatusResponse;
import com.ralmevex.gt.model.TermsAndConditionsResponse;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.UnwatchedTutorialLesson;
import com.ralmevex.gt.model.artist.ArtistResponse;
import com.ralmevex.gt.model.course.ClientCourse;
import com.ralmevex.gt.model.dashboard.RecentLessonResponse;
import com.ralmevex.gt.model.help.HelpVideo;
import com.ralmevex.gt.model.progress.ProgressCollection;
import com.ralmevex.gt.model.progress.ProgressInfoResponse;
import com.ralmevex.gt.model.progress.ProgressInfoTutorial;
import com.ralmevex.gt.model.search.SearchResponse;
import com.ralmevex.gt.model.song.SongResponse;
import com.ralmevex.gt.model.song.SongTutorialResponse;
import com.ralmevex.gt.model.user.MeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST server. User calls are told apart by the token that ApiClient adds.
 */
public interface ApiService {

    /**
     * Form fields go in the request body, URL-encoded; FormUrlEncoded requires at least one Field
     * parameter.
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<LoginResponse> login(@Field("email") String email, @Field("password") String password);

    /**
     * A null email leaves the query parameter out.
     */
    @GET("account/check-email")
    Call<StatusResponse> checkEmail(@Query("email") String email);

    @FormUrlEncoded
    @POST("account/create")
    Call<CreateEmailUserResponse> createAccount(@Field("email") String email);

    @GET("account/terms")
    Call<TermsAndConditionsResponse> getTerms();

    @GET("account/me")
    Call<MeResponse> getMe();

    /**
     * Posted without a body or form encoding.
     */
    @POST("account/logout")
    Call<LogoutResponse> logout();

    /**
     * Returns the same response type as login, taking a purchase token in place of a password.
     */
    @FormUrlEncoded
    @POST("account/exchange-token")
    Call<LoginResponse> exchangeToken(@Field("purchase_token") String purchaseToken);

    @GET("help/video/paid")
    Call<HelpVideo> getPaidHelpVideo();

    @GET("help/video/free")
    Call<HelpVideo> getFreeHelpVideo();

    @GET("artists")
    Call<ArtistResponse> getArtists();

    /**
     * All three values are sent as form fields; a null one is left out.
     */
    @FormUrlEncoded
    @POST("billing/status")
    Call<BillingStatus> getBillingStatus(@Field("kind") String kind, @Field("user_id") String userId,
                                         @Field("purchase_token") String purchaseToken);

    /**
     * Path values are URL-encoded before they replace the placeholder.
     */
    @GET("courses/{id}")
    Call<ClientCourse> getClientCourse(@Path("id") String courseId);

    @GET("editors-choice/{slug}")
    Call<EditorsChoiceMessage> getEditorsChoiceMessage(@Path("slug") String slug);

    @GET("editors-choice/{slug}/group")
    Call<EditorsChoiceClientMessageResponse> getEditorsChoiceClientMessage(@Path("slug") String slug);

    @GET("pages/newest")
    Call<Page> getPage();

    /**
     * The id is passed as a string and only placed in the path.
     */
    @GET("tutorials/{id}")
    Call<Tutorial> getTutorial(@Path("id") String tutorialId);

    @GET("pages/name/{name}")
    Call<Page> getPageByName(@Path("name") String pageName);

    @GET("pages/{id}")
    Call<Page> getPageById(@Path("id") String pageId);

    @GET("lessons/free")
    Call<FreeLessons> getFreeLessons();

    /**
     * Combines a path id with the user id as a query parameter.
     */
    @GET("tutorials/{id}/unwatched")
    Call<UnwatchedTutorialLesson> getUnwatchedLesson(@Path("id") String tutorialId, @Query("user_id") String userId);

    @GET("lessons/recent")
    Call<RecentLessonResponse> getRecentLessons();

    @GET("lessons/{id}/status")
    Call<StatusResponse> getLessonStatus(@Path("id") String lessonId);

    @GET("playlists")
    Call<PlaylistsResponse> getPlaylists();

    @GET("playlists/{slug}")
    Call<PlaylistDetailResponse> getPlaylist(@Path("slug") String slug);

    /**
     * Progress calls: the whole collection, one tutorial's detail with a generic response type,
     * and its status.
     */
    @GET("progress")
    Call<ProgressCollection> getProgressCollection();

    /**
     * Retrofit hands the full generic return type to the converter, so Gson parses the body with
     * ProgressInfoTutorial as the type argument.
     */
    @GET("progress/{id}")
    Call<ProgressInfoResponse<ProgressInfoTutorial>> getProgressInfo(@Path("id") String tutorialId);

    @GET("progress/{id}/status")
    Call<StatusResponse> getProgressStatus(@Path("id") String tutorialId);

    /**
     * The artist goes into the path, not into a query.
     */
    @GET("songs/artist/{artist}")
    Call<SongResponse> getSong(@Path("artist") String artist);

    @GET("songs/tutorials")
    Call<SongTutorialResponse> getSongTutorials();

    @GET("songs")
    Call<SongResponse> getSongs();

    /**
     * The query text is URL-encoded into the q parameter.
     */
    @GET("search")
    Call<SearchResponse> search(@Query("q") String query);

    /**
     * Posts the user id as a form field to the lesson's views path.
     */
    @FormUrlEncoded
    @POST("lessons/{id}/views")
    Call<StatusResponse> submitStatus(@Path("id") String lessonId, @Field("user_id") String userId);
}
