package app.support

import app.network.model.User
import app.profile.api.ProjectItem
import app.profile.api.SkillItem
import app.profile.model.Project
import app.profile.model.Skill
import app.profile.model.ToolAndTech
import com.app.campk12.coding.common.user.Profile

/** Maps the server's project to the screen model; missing text becomes empty, missing counts 0. */
fun ProjectItem.toProject() = Project(
    id.orEmpty(), name.orEmpty(), topic.orEmpty(), imageUrl.orEmpty(), about.orEmpty(), urlSlug,
    publishedDate.orEmpty(), tags, toolsAndTech?.map { ToolAndTech(it.text.orEmpty(), it.image.orEmpty()) },
    views ?: 0, likes ?: 0, isLiked ?: false, playLink, gallery?.mapNotNull { it.image }?.toMutableList()
)

fun List<SkillItem>.toSkills() = map { Skill(it.skill?.name.orEmpty(), it.count ?: 0, it.max ?: 0) }

/** The fields the server returned replace those of [profile]; the rest are kept. */
fun BindingAdapters.mergeProfile(user: User?, profile: Profile): Profile = profile.apply {
    user ?: return@apply
    user.name?.let { name = it }
    user.about?.let { bio = it }
    user.grade?.let { grade = it }
    user.school?.let { school = it }
    user.hobbies?.let { hobbies = it }
    user.username?.let { userName = it }
    user.profilePicCropped?.let { profileImage = it }
}
