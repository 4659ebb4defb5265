package usecase

import service.ApiService

/**
 * The profile calls of the onboarding and profile screens (profile settings, the industry,
 * interest and looking-for lists, cover images, the onboarding submit) go to the API through it.
 */
class ProfileSettingUseCase(val service: ApiService)
