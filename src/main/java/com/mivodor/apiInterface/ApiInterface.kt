/*
 * Declares the service's five suspend calls for Retrofit to implement: registering a member,
 * refreshing the token, and listing, linking and unlinking cards. Each returns the whole Response,
 * so callers check the status code themselves and get a null body on a failed call.
 */
package com.mivodor.apiInterface

import com.mivodor.LinkYourCard.NewUserCreateResponse
import com.mivodor.LinkYourCard.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The card-linking service's calls (relative to the base URL RetrofitClient is given).
 */
interface ApiInterface {

    @POST("sso/register")
    suspend fun ssoRegister(@Body request: NewUserRequest): Response<NewUserCreateResponse>

    @POST("auth/refresh")
    suspend fun refreshToken(@Body request: HashMap<String, String>): Response<RefreshTokenResponse>

    @GET("cards")
    suspend fun getCardList(): Response<CreditCardResponse>

    @POST("cards")
    suspend fun linkNewCard(@Body request: CardRedeemRequest): Response<LinkCardResponse>

    @DELETE("cards/{id}")
    suspend fun unlinkCard(@Path("id") cardId: String): Response<LinkCardResponse>
}
