package app.support

import app.profile.api.FriendDetails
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

/** A profile as the friend entry a duel challenge takes (offline until a status is set). */
fun toFriendDetails(profile: Profile) = FriendDetails(profile.id, profile.coin.toLong(), profile.grade, profile.name,
    profile.userName, profile.profileImage, profile.skill.toLong(), profile.userName, false, false, false, profile.relation.orEmpty())
