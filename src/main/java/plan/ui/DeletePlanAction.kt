package plan.ui

import com.fenvirix.plan.data.local.WeeklyPlanEntity

// 删除一条计划。
suspend fun DeletePlanAction(viewModel: RecipeStateViewModel, plan: WeeklyPlanEntity) =
    viewModel.dao.deletePlan(plan)
