package com.garvazo.common.repository.api

/**
 * The countries API (base https://countriesnow.space/api/v0.1/). Nothing calls it: the list of
 * countries ships as assets/country.json.
 */
interface CountriesApiService
